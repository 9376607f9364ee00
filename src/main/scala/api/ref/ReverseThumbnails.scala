/*
 * Builds handler references for four Thumbnails controller actions. Each method gets the
 * controller instance from the running application's global object, or from the default global
 * when no application is running, and invokes the action. It pairs that call with a HandlerDef
 * naming the class, method, parameter types, verb and path.
 */
package api.ref

import api.Thumbnails
import unnamed.Routes

class ReverseThumbnails {

  /**
   * The [^/]+ pattern makes id match exactly one non-empty path segment, so "api/thumbnails/abc"
   * matches with "abc" as the id but "api/thumbnails/a/b" does not.
   */
  def removeThumbnail(id:models.UUID): play.api.mvc.HandlerRef[_] = 
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Thumbnails]).removeThumbnail(id), 
      HandlerDef(this, "api.Thumbnails", "removeThumbnail", Seq(classOf[models.UUID]), "DELETE", """""", Routes.prefix + """api/thumbnails/$id<[^/]+>"""))
                        

  /**
   * Uses the same id pattern as removeThumbnail but needs the trailing "/blob" segment and the GET
   * verb.
   */
  def get(id:models.UUID): play.api.mvc.HandlerRef[_] = 
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Thumbnails]).get(id), 
      HandlerDef(this, "api.Thumbnails", "get", Seq(classOf[models.UUID]), "GET", """""", Routes.prefix + """api/thumbnails/$id<[^/]+>/blob"""))
                        

  def list(): play.api.mvc.HandlerRef[_] = 
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Thumbnails]).list(), 
      HandlerDef(this, "api.Thumbnails", "list", Seq(), "GET", """""", Routes.prefix + """api/thumbnails"""))
                        

  /**
   * Only this HandlerDef carries banner text in its comment field; the others pass an empty
   * string.
   */
  def uploadThumbnail(): play.api.mvc.HandlerRef[_] = 
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Thumbnails]).uploadThumbnail(), 
      HandlerDef(this, "api.Thumbnails", "uploadThumbnail", Seq(), "POST", """ ----------------------------------------------------------------------
 THUMBNAILS ENDPOINT
 ----------------------------------------------------------------------""", Routes.prefix + """api/fileThumbnail"""))
                        

}
