/*
 * Builds handler references for the preview API's actions, one method per route. Each method looks
 * up the api.Previews controller from the running application's global settings, or from
 * play.api.DefaultGlobal when no application is running, and calls the matching action with the
 * given arguments. It pairs that call with a HandlerDef recording the controller name, method
 * name, parameter classes, HTTP verb, description text and path pattern. The methods share no
 * state and can be called in any order.
 */
import unnamed.Routes.{prefix => _prefix}

package api.ref {

/**
 * Each method returns a play.api.mvc.HandlerRef, which holds both the action to run and the route
 * metadata needed to match a request against it.
 */
class ReversePreviews {


  /**
   * In each path pattern, a segment such as $id<[^/]+> matches one or more characters other than a
   * slash, so the id must fill exactly one segment, as in "api/previews/abc/annotationEdit". The
   * _prefix value is joined in front of every pattern.
   */
  def editAnnotation(id:models.UUID): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).editAnnotation(id), HandlerDef(this, "api.Previews", "editAnnotation", Seq(classOf[models.UUID]), "POST", """""", _prefix + """api/previews/$id<[^/]+>/annotationEdit""")
    )
  }
            
        

  def listAnnotations(id:models.UUID): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).listAnnotations(id), HandlerDef(this, "api.Previews", "listAnnotations", Seq(classOf[models.UUID]), "GET", """""", _prefix + """api/previews/$id<[^/]+>/annotationsList""")
    )
  }
            
        

  def attachAnnotation(id:models.UUID): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).attachAnnotation(id), HandlerDef(this, "api.Previews", "attachAnnotation", Seq(classOf[models.UUID]), "POST", """""", _prefix + """api/previews/$id<[^/]+>/annotationAdd""")
    )
  }
            
        

  /**
   * This route has the same path as getMetadata below; only the verb differs, POST here and GET
   * there.
   */
  def uploadMetadata(id:models.UUID): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).uploadMetadata(id), HandlerDef(this, "api.Previews", "uploadMetadata", Seq(classOf[models.UUID]), "POST", """""", _prefix + """api/previews/$id<[^/]+>/metadata""")
    )
  }
            
        

  def getMetadata(id:models.UUID): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).getMetadata(id), HandlerDef(this, "api.Previews", "getMetadata", Seq(classOf[models.UUID]), "GET", """""", _prefix + """api/previews/$id<[^/]+>/metadata""")
    )
  }
            
        

  def setTitle(id:models.UUID): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).setTitle(id), HandlerDef(this, "api.Previews", "setTitle", Seq(classOf[models.UUID]), "POST", """""", _prefix + """api/previews/$id<[^/]+>/title""")
    )
  }
            
        

  /**
   * The description passed to HandlerDef here is a banner of dashes around a heading, not an empty
   * string as in every other method of this class. Both ids must each fill one path segment.
   */
  def downloadPreview(preview_id:models.UUID, datasetid:models.UUID): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).downloadPreview(preview_id, datasetid), HandlerDef(this, "api.Previews", "downloadPreview", Seq(classOf[models.UUID], classOf[models.UUID]), "GET", """ ----------------------------------------------------------------------
 PREVIEWS ENDPOINT
 ----------------------------------------------------------------------""", _prefix + """api/previews/$preview_id<[^/]+>/textures/dataset/$datasetid<[^/]+>/json""")
    )
  }
            
        

  /**
   * Here iipKey is in the parameter list but not in the path pattern, so it is not read from a
   * path segment.
   */
  def upload(iipKey:String): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).upload(iipKey), HandlerDef(this, "api.Previews", "upload", Seq(classOf[String]), "POST", """""", _prefix + """api/previews""")
    )
  }
            
        

  /**
   * Parameter classes are an empty Seq because the action takes no arguments; the path is the same
   * as upload's, with GET instead of POST.
   */
  def list(): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).list(), HandlerDef(this, "api.Previews", "list", Seq(), "GET", """""", _prefix + """api/previews""")
    )
  }
            
        

  /**
   * Shares its path with download below, so the verb alone separates deleting a preview (DELETE)
   * from fetching it (GET).
   */
  def removePreview(id:models.UUID): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).removePreview(id), HandlerDef(this, "api.Previews", "removePreview", Seq(classOf[models.UUID]), "DELETE", """""", _prefix + """api/previews/$id<[^/]+>""")
    )
  }
            
        

  def download(id:models.UUID): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).download(id), HandlerDef(this, "api.Previews", "download", Seq(classOf[models.UUID]), "GET", """""", _prefix + """api/previews/$id<[^/]+>""")
    )
  }
            
        

  /**
   * The tile level is typed as String, not a number, so any single non-slash segment matches it,
   * and three ids and the level fill one segment each.
   */
  def attachTile(dzi_id:models.UUID, tile_id:models.UUID, level:String): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).attachTile(dzi_id, tile_id, level), HandlerDef(this, "api.Previews", "attachTile", Seq(classOf[models.UUID], classOf[models.UUID], classOf[String]), "POST", """""", _prefix + """api/previews/$dzi_id<[^/]+>/tiles/$tile_id<[^/]+>/$level<[^/]+>""")
    )
  }
            
        

  /**
   * All three parameters are Strings here, unlike attachTile's UUIDs; a path such as
   * "api/previews/a/b/c.png" gives dzi_id_dir "a", level "b" and filename "c.png".
   */
  def getTile(dzi_id_dir:String, level:String, filename:String): play.api.mvc.HandlerRef[_] = {
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Previews]).getTile(dzi_id_dir, level, filename), HandlerDef(this, "api.Previews", "getTile", Seq(classOf[String], classOf[String], classOf[String]), "GET", """""", _prefix + """api/previews/$dzi_id_dir<[^/]+>/$level<[^/]+>/$filename<[^/]+>""")
    )
  }
            
        
    
}

}
