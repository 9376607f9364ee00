/*
 * Builds reverse-route handler references for the reporting metrics endpoints. Each one pairs a
 * controller action with a HandlerDef that records the controller name, action name, parameter
 * types, HTTP verb, a comment string and the path pattern. Every path is the router prefix joined
 * directly to a relative path, so a prefix of "/" yields "/api/reports/metrics/spaces".
 */
import unnamed.Routes.{prefix => _prefix}

import play.api.mvc.HandlerRef

package api.ref {

/**
 * Holds no state, and each method builds a fresh HandlerRef on every call, so callers may use them
 * in any order.
 */
class ReverseReporting {

  // The controller instance is obtained from the running application's global settings
  def spaceMetrics(): play.api.mvc.HandlerRef[_] = new HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Reporting]).spaceMetrics,
    new HandlerDef(this, "api.Reporting", "spaceMetrics", Seq(), "GET", "", _prefix + "api/reports/metrics/spaces"))


  /**
   * When no application is running, the lookup falls back to DefaultGlobal, so the controller
   * still resolves. The actions here take no arguments, hence the empty parameter type list.
   */
  def fileMetrics(): play.api.mvc.HandlerRef[_] = new HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Reporting]).fileMetrics,
    new HandlerDef(this, "api.Reporting", "fileMetrics", Seq(), "GET", "", _prefix + "api/reports/metrics/files"))


  def userMetrics(): play.api.mvc.HandlerRef[_] = new HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Reporting]).userMetrics,
    new HandlerDef(this, "api.Reporting", "userMetrics", Seq(), "GET", "", _prefix + "api/reports/metrics/users"))


  def collectionMetrics(): play.api.mvc.HandlerRef[_] = new HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Reporting]).collectionMetrics,
    new HandlerDef(this, "api.Reporting", "collectionMetrics", Seq(), "GET", "", _prefix + "api/reports/metrics/collections"))


  def datasetMetrics(): play.api.mvc.HandlerRef[_] = new HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Reporting]).datasetMetrics,
    new HandlerDef(this, "api.Reporting", "datasetMetrics", Seq(), "GET", "", _prefix + "api/reports/metrics/datasets"))


  /**
   * The banner text fills the HandlerDef comment field and becomes the documentation attached to
   * this route. The other metrics routes pass an empty string.
   */
  def allMetrics(): play.api.mvc.HandlerRef[_] = new HandlerRef(
    play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Reporting]).allMetrics,
    new HandlerDef(this, "api.Reporting", "allMetrics", Seq(), "GET",
      " ----------------------------------------------------------------------\n REPORTING API\n ----------------------------------------------------------------------",
      _prefix + "api/reports/metrics"))


}

}
