/*
 * A shorter route for sensors: add, get and delete reuse the Geostreams actions, while list and
 * search read Sensor.store directly.
 */
package api

import play.api.libs.json.Json
import play.api.mvc.{Action, Controller}

import models.{Geo, Sensor}

/** The sensors of the geostreams, by a shorter path. */
object Sensors extends Controller {
  def add() = Geostreams.createSensor()

  def list() = Action(Ok(Json.toJson(Sensor.store.values.toSeq)))

  def search() = Action { request =>
    val query = request.getQueryString _
    // Every query parameter is optional; without type, sensors of any type pass.
    Ok(Json.toJson(Geo.search(Sensor.store.values, query("geocode"), None, query("name")).filter(s => query("type").forall(_ == s.`type`))))
  }

  def get(id: String) = Geostreams.getSensor(id)

  def delete(id: String) = Geostreams.deleteSensor(id)
}
