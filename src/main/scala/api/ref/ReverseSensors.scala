/*
 * Builds reverse-route handler references for the sensor endpoints, calling actions on the
 * api.Sensors object directly rather than through a controller lookup, and recording each route's
 * verb, parameter types and prefixed path.
 */
import unnamed.Routes.{prefix => _prefix}

import play.api.mvc.HandlerRef

package api.ref {

class ReverseSensors {

  def add(): play.api.mvc.HandlerRef[_] = new HandlerRef(
    api.Sensors.add,
    new HandlerDef(this, "api.Sensors", "add", Seq(), "POST", "", _prefix + "api/sensors"))


  def list(): play.api.mvc.HandlerRef[_] = new HandlerRef(
    api.Sensors.list,
    new HandlerDef(this, "api.Sensors", "list", Seq(), "GET",
      " ----------------------------------------------------------------------\n SENSORS ENDPOINT\n ----------------------------------------------------------------------",
      _prefix + "api/sensors"))


  /**
   * The $id<[^/]+> pattern matches one path segment without a slash, so an id of "abc" maps to
   * api/sensors/abc. The get route shares this pattern and differs only by verb.
   */
  def delete(id: String): play.api.mvc.HandlerRef[_] = new HandlerRef(
    api.Sensors.delete(id),
    new HandlerDef(this, "api.Sensors", "delete", Seq(classOf[String]), "DELETE", "", _prefix + "api/sensors/$id<[^/]+>"))


  def search(): play.api.mvc.HandlerRef[_] = new HandlerRef(
    api.Sensors.search,
    new HandlerDef(this, "api.Sensors", "search", Seq(), "GET", "", _prefix + "api/sensors/search"))


  def get(id: String): play.api.mvc.HandlerRef[_] = new HandlerRef(
    api.Sensors.get(id),
    new HandlerDef(this, "api.Sensors", "get", Seq(classOf[String]), "GET", "", _prefix + "api/sensors/$id<[^/]+>"))


}

}
