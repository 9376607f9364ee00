/*
 * Builds handler references for the admin API routes, each pairing a call to an api.Admin action
 * with route metadata. Each method resolves the controller through the running application's
 * global object, falling back to DefaultGlobal when no application is started. Paths are appended
 * to Routes.prefix, so they follow whatever prefix the router uses.
 */
import play.core._
import play.core.Router._

import play.api.{DefaultGlobal, Play}
import play.api.mvc._
import unnamed.Routes


package api.ref {

  /**
   * All six methods take no parameters, so each HandlerDef gets an empty parameter-type list and
   * the POST verb.
   */
  class ReverseAdmin {


/**
 * With prefix "/", the path is "/api/changeAppearance".
 */
def submitAppearance(): HandlerRef[_] = new HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Admin]).submitAppearance(),
   HandlerDef(this, "api.Admin", "submitAppearance", Seq(), "POST", """""", Routes.prefix + """api/changeAppearance"""))
                        

def sensorsConfig(): HandlerRef[_] = new HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Admin]).sensorsConfig(),
   HandlerDef(this, "api.Admin", "sensorsConfig", Seq(), "POST", """""", Routes.prefix + """api/sensors/config"""))
                        

def reindex(): HandlerRef[_] = new HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Admin]).reindex(),
   HandlerDef(this, "api.Admin", "reindex", Seq(), "POST", """""", Routes.prefix + """api/reindex"""))
                        

/**
 * This is the only route whose comment field is not empty; it holds the multi-line section banner
 * text.
 */
def mail(): HandlerRef[_] = new HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Admin]).mail(),
   HandlerDef(this, "api.Admin", "mail", Seq(), "POST", """----------------------------------------------------------------------
 ADMIN
----------------------------------------------------------------------""", Routes.prefix + """api/admin/mail"""))
                        

def updateConfiguration(): HandlerRef[_] = new HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Admin]).updateConfiguration(),
   HandlerDef(this, "api.Admin", "updateConfiguration", Seq(), "POST", """""", Routes.prefix + """api/admin/configuration"""))
                        

def users(): HandlerRef[_] = new HandlerRef(
   Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[api.Admin]).users(),
   HandlerDef(this, "api.Admin", "users", Seq(), "POST", """""", Routes.prefix + """api/admin/users"""))
                        

  }


}
