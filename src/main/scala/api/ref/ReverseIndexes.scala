/*
 * Builds handler references for two POST actions of the Indexes controller, each pairing a call on
 * the controller instance with a HandlerDef giving its class, method, verb and path.
 */
package api.ref

import api.Indexes
import unnamed.Routes

class ReverseIndexes {

  /**
   * If Routes.prefix is "/", the path recorded here reads "/api/indexes/features"; the prefix is
   * joined directly with no separator added.
   */
  def features(): play.api.mvc.HandlerRef[_] = 
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Indexes]).features(), 
      HandlerDef(this, "api.Indexes", "features", Seq(), "POST", """""", Routes.prefix + """api/indexes/features"""))
                        

  def index(): play.api.mvc.HandlerRef[_] = 
    new play.api.mvc.HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[Indexes]).index(), 
      HandlerDef(this, "api.Indexes", "index", Seq(), "POST", """""", Routes.prefix + """api/indexes"""))
                        

}
