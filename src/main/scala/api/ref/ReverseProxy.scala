/*
 * Builds HandlerRef values for the delete, post, get and put actions of the proxy controller. Each
 * pairs the Action returned by the matching api.Proxy method with a HandlerDef naming the
 * controller, the method, its two String parameter types, the verb and the path pattern. The
 * controller instance comes from the running application's global settings, or from DefaultGlobal
 * when no application is running.
 */
package api.ref


import _root_.unnamed.Routes

// Handler references for the proxy controller actions.
class ReverseProxy {

/**
 * The pattern is a plain triple-quoted string, so $endpoint_key is literal text, not
 * interpolation. <[^/]+> limits that key to one non-empty segment without a slash: "search"
 * matches, but "a/b" does not. pathSuffix is passed to the action but does not appear in the
 * pattern.
 */
def delete(endpoint_key:String, pathSuffix:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Proxy]).delete(endpoint_key, pathSuffix), HandlerDef(this, "api.Proxy", "delete", Seq(classOf[String], classOf[String]), "DELETE", """""", Routes.prefix + """api/proxy/$endpoint_key<[^/]+>"""))
                      

def post(endpoint_key:String, pathSuffix:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Proxy]).post(endpoint_key, pathSuffix), HandlerDef(this, "api.Proxy", "post", Seq(classOf[String], classOf[String]), "POST", """""", Routes.prefix + """api/proxy/$endpoint_key<[^/]+>"""))
                      

def get(endpoint_key:String, pathSuffix:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Proxy]).get(endpoint_key, pathSuffix), HandlerDef(this, "api.Proxy", "get", Seq(classOf[String], classOf[String]), "GET", """""", Routes.prefix + """api/proxy/$endpoint_key<[^/]+>"""))
                      

def put(endpoint_key:String, pathSuffix:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
   play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Proxy]).put(endpoint_key, pathSuffix), HandlerDef(this, "api.Proxy", "put", Seq(classOf[String], classOf[String]), "PUT", """""", Routes.prefix + """api/proxy/$endpoint_key<[^/]+>"""))
                      

}
