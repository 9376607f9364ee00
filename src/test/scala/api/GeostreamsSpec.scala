/*
 * Specs for the geostreams API through Requests.request, where a path without a leading slash goes
 * under /api/geostreams/. Helpers build point geometries, sensors and streams at chosen
 * coordinates, and datapoints of a stream with properties and a depth; ids and nums read every
 * nested id or number. The examples cover create, update and cascading delete, geographic search,
 * statistics, datapoint filtering and binning, the search cache and its invalidation,
 * configuration and the shorter api.Sensors routes.
 */
package api

import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import play.api.libs.json._
import play.api.libs.json.Json.{arr, obj}
import play.api.test._

@RunWith(classOf[JUnitRunner])
class GeostreamsSpec extends PlaySpecification {
  def call(m: String, p: String, b: JsValue = null) = Requests.request(m, if (p.startsWith("/")) p else "/api/geostreams/" + p, b)
  def js(m: String, p: String, b: JsValue = null) = contentAsJson(call(m, p, b))
  def code(m: String, p: String, b: JsValue = null) = status(call(m, p, b))
  def get(p: String) = js(GET, p)
  def ids(j: JsValue) = (j \\ "id").map(_.as[String])
  def nums(j: JsValue, k: String) = (j \\ k).map(_.as[Double])
  def pt(x: Int, y: Int, z: Int = 0) = obj("type" -> "Point", "coordinates" -> Seq(x, y, z))
  def sensor(n: String, x: Int = 10, y: Int = 50) = ids(js(POST, "sensors", obj("name" -> n, "geometry" -> pt(x, y)))).head
  def stream(s: String) = ids(js(POST, "streams", obj("name" -> "s", "geometry" -> pt(10, 50), "sensor_id" -> s))).head
  def point(t: String, at: String, props: JsObject = obj(), z: Int = 0) = obj("start_time" -> at, "stream_id" -> t, "properties" -> props, "geometry" -> pt(10, 50, z))
  def bulk(ps: JsObject*) = js(POST, "datapoints/bulk", JsArray(ps))

  "Geostreams" should {
    "create, update and delete sensors, streams, datapoints" in new WithApplication {
      code(POST, "sensors", obj("name" -> "x")) === BAD_REQUEST
      code(POST, "streams", obj("name" -> "x", "geometry" -> pt(0, 0), "sensor_id" -> "none")) === NOT_FOUND
      val s = sensor("crud"); val t = stream(s)
      val d = ids(js(POST, "datapoints", point(t, "2020-01-01"))).head
      // A bare date is stored as UTC midnight, and end_time defaults to start_time.
      get("datapoints/" + d) \ "end_time" === JsString("2020-01-01T00:00:00.000Z")
      (bulk(point(t, "2020-01-02"), point(t, "2020-01-03")) \ "ids").as[Seq[String]] must have size 2
      // One point lacking start_time fails the whole bulk post; the count of 3 below shows its
      // valid point was not stored either.
      code(POST, "datapoints/bulk", arr(point(t, "2020-01-04"), obj("stream_id" -> t))) === BAD_REQUEST
      get("datapoints?onlyCount=true&stream_id=" + t) === obj("count" -> 3)
      js(PUT, "sensors/" + s, obj("k" -> 1)) \ "properties" === obj("k" -> 1)
      ids(get("sensors/" + s + "/streams")) === Seq(t)
      code(DELETE, "sensors/" + s) === OK
      // Deleting a sensor also removes its streams and their datapoints.
      Seq("sensors/" + s, "streams/" + t, "datapoints/" + d).map(code(GET, _)) === Seq(404, 404, 404)
    }
    "search sensors and streams" in new WithApplication {
      val n = "L" + models.UUID.generate()
      val (a, b) = (sensor(n), sensor(n, 100, -30))
      // Sensor a, at lat 50 and lon 10, is within 100 km of the centre; b, at lat -30 and lon 100,
      // is not.
      ids(get("sensors?geocode=50,10,100")) must contain(a) and not(contain(b))
      // Eight numbers form a polygon of lat,lon corners around a.
      ids(get("sensors?geocode=49,9,49,11,51,11,51,9")) must contain(a) and not(contain(b))
      // The GeoJSON triangle, in lon,lat order, encloses only b.
      ids(get("sensors?sensor_name=" + n.toLowerCase + "&geojson=%7B%22coordinates%22:[[[99,-31],[102,-31],[99,-28]]]%7D")) === Seq(b)
      ids(get("streams?geocode=50,10,1")) must contain(stream(a))
    }
    "update and answer statistics" in new WithApplication {
      val s = sensor("stats"); val t = stream(s)
      bulk(point(t, "2020-01-01", obj("a" -> 1)), point(t, "2020-02-01T00:00+01:00", obj("b" -> 2)))
      get("streams/" + t + "/update") \ "parameters" === arr("a", "b")
      code(GET, "sensors/update")
      // The +01:00 start becomes 2020-01-31T23:00 UTC, and since end_time defaults to start it is
      // the latest end.
      get("sensors/" + s + "/stats") \ "max_end_time" === JsString("2020-01-31T23:00:00.000Z")
    }
    "search and bin datapoints" in new WithApplication {
      val t = stream(sensor("search"))
      bulk(point(t, "2020-03-01", obj("temp" -> 1, "source" -> "x"), 1), point(t, "2020-03-20", obj("temp" -> 3), 4), point(t, "2020-07-01", obj("temp" -> 8, "ph" -> 7, "source" -> "x"), 12))
      val q = "datapoints?stream_id=" + t
      // Only the March 1 point has source x, comes after February and falls in spring.
      nums(get(q + "&sources=x&since=2020-02-01&semi=spring"), "temp") === Seq(1)
      get(q + "&attributes=ph") \\ "properties" === Seq(obj("ph" -> 7))
      val months = get(q + "&operator=averages&binning=month")
      (nums(months, "count"), nums(months, "temp")) === ((Seq(2, 1), Seq(2, 8)))
      nums(get(q + "&operator=trends&window_start=2020-06-01"), "difference") === Seq(0, 4)
      contentAsString(call(GET, q + "&format=csv")).split("\n") must have size 4
      Seq("operator", "format", "binning").map(p => code(GET, q + "&" + p + "=x")) === Seq(400, 400, 400)
      val bins = get("datapoints/bin/month/10?raw=true&stream_id=" + t)
      (nums(bins, "depth"), nums(bins, "count"), (bins \\ "datapoints").map(ids(_).size)) === ((Seq(0, 10), Seq(2, 1), Seq(2, 1)))
    }
    "cache searches" in new WithApplication {
      val s = sensor("cache"); val t = stream(s)
      def cached = get("cache").as[Seq[JsObject]].filter(_ \ "query" \ "stream_id" == arr(t)).flatMap(ids)
      val search = "datapoints?stream_id=" + t
      val body = contentAsString(call(GET, search))
      // The first search was cached, and fetching that entry returns the same body.
      contentAsString(call(GET, "cache/" + cached.head)) === body
      code(GET, "cache/invalidate?sensor_id=" + s)
      cached must beEmpty
      get(search)
      code(POST, "datapoints?invalidateCache=false", point(t, "2020-01-01"))
      // invalidateCache=false keeps the cached search; the plain post after it clears the entry.
      cached must have size 1
      code(POST, "datapoints", point(t, "2020-01-01"))
      cached must beEmpty
      get(search + "&onlyCount=true") === obj("count" -> 2)
      code(DELETE, "datapoints/" + ids(get(search)).head)
      get(search + "&onlyCount=true") === obj("count" -> 1)
    }
    "configuration; api.Sensors" in new WithApplication {
      code(POST, "/api/sensors/config", obj("zoom" -> 4))
      get("config") \ "zoom" === JsNumber(4)
      val s = ids(js(POST, "/api/sensors", obj("name" -> "Buoy", "type" -> "buoy", "geometry" -> pt(60, 0)))).head
      ids(get("/api/sensors/search?type=buoy&geocode=0,60,1&name=uo")) must contain(s)
      Seq(DELETE, GET).map(code(_, "/api/sensors/" + s)) === Seq(200, 404)
    }
  }
}
