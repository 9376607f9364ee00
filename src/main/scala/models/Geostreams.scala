/*
 * Keeps geostreams in memory: sensors hold streams, streams hold datapoints, and each kind lives
 * in its own concurrent map keyed by a generated id string. restat recomputes a sensor's or a
 * stream's statistics from the datapoint store and writes the copy back. Cache keeps search
 * answers by their query, so invalidate can drop the ones a sensor or stream change may affect.
 * Geo supplies parsing, geometry tests, filtering, averages and CSV; times are kept as UTC ISO
 * strings, so comparing and binning them works on string order and prefixes.
 */
package models

import scala.collection.concurrent.TrieMap
import scala.util.Try

import org.joda.time.{DateTime, DateTimeZone}
import play.api.libs.json._

/** What the searches of sensors and streams look at. */
trait Located {
  def name: String
  def `type`: String
  def geometry: JsObject
}

case class Sensor(id: String, name: String, `type`: String, geometry: JsObject, properties: JsObject, created: String, statistics: JsObject) extends Located

object Sensor {
  val store = TrieMap[String, Sensor]()
  implicit val writes: Writes[Sensor] = Json.writes[Sensor]

  /**
   * None unless name is a string and geometry an object; a missing type becomes empty and
   * statistics stay empty until restat.
   */
  def from(json: JsValue) = for (name <- (json \ "name").asOpt[String]; geometry <- (json \ "geometry").asOpt[JsObject])
    yield Sensor(Geo.id(), name, Geo.text(json, "type"), geometry, Geo.properties(json), Geo.now, Json.obj())

  def restat(s: Sensor) = { val u = s.copy(statistics = Datapoint.statistics(_.sensor_id == s.id)); store(s.id) = u; u }
}

case class GeoStream(id: String, name: String, `type`: String, geometry: JsObject, properties: JsObject, sensor_id: String, created: String, statistics: JsObject) extends Located

object GeoStream {
  val store = TrieMap[String, GeoStream]()
  implicit val writes: Writes[GeoStream] = Json.writes[GeoStream]

  def from(json: JsValue) = for (name <- (json \ "name").asOpt[String]; geometry <- (json \ "geometry").asOpt[JsObject]; sensor <- (json \ "sensor_id").asOpt[String])
    yield GeoStream(Geo.id(), name, Geo.text(json, "type"), geometry, Geo.properties(json), sensor, Geo.now, Json.obj())

  def restat(s: GeoStream) = { val u = s.copy(statistics = Datapoint.statistics(_.stream_id == s.id)); store(s.id) = u; u }
}

case class Datapoint(id: String, start_time: String, end_time: String, `type`: String, geometry: JsObject, properties: JsObject, stream_id: String, sensor_id: String)

object Datapoint {
  val store = TrieMap[String, Datapoint]()
  implicit val writes: Writes[Datapoint] = Json.writes[Datapoint]

  /**
   * None when start_time is missing or unparsable; end_time falls back to the start, geometry to
   * the stream's, and the sensor comes from the stream.
   */
  def from(json: JsValue, stream: GeoStream) = for (start <- Geo.time(json \ "start_time")) yield Datapoint(Geo.id(), start, Geo.time(json \ "end_time").getOrElse(start),
    Geo.text(json, "type"), (json \ "geometry").asOpt[JsObject].getOrElse(stream.geometry), Geo.properties(json), stream.id, stream.sensor_id)

  /**
   * Stored times share one UTC string format, so string min and max give the earliest start and
   * latest end; parameters lists each property key seen, deduplicated and sorted.
   */
  def statistics(of: Datapoint => Boolean) = {
    val points = store.values.filter(of)
    Json.obj("min_start_time" -> points.map(_.start_time).reduceOption(Ordering[String].min), "max_end_time" -> points.map(_.end_time).reduceOption(Ordering[String].max),
      "parameters" -> points.flatMap(_.properties.keys).toSeq.distinct.sorted)
  }
}

/** A kept answer of a datapoint search, by the query that asked it. */
case class CacheEntry(id: String, query: Map[String, Seq[String]], body: String, contentType: String, created: String)

object Cache {
  val store = TrieMap[String, CacheEntry]()

  def put(query: Map[String, Seq[String]], body: String, contentType: String) = {
    val entry = CacheEntry(Geo.id(), query, body, contentType, Geo.now)
    store(entry.id) = entry
    entry
  }

  /** Drops the entries that could hold points of that sensor and that stream (None: any). */
  def invalidate(sensor: Option[String], stream: Option[String]): Unit = {
    // A query limits a key only if it has it: for sensor Some("s1"), a query without sensor_id or
    // with s1 among its values matches, one with only s2 does not; None matches all.
    def of(query: Map[String, Seq[String]], key: String, id: Option[String]) = id.forall(i => query.get(key).forall(_.contains(i)))
    store.retain((_, c) => !(of(c.query, "sensor_id", sensor) && of(c.query, "stream_id", stream)))
  }
}

/** The geostreams configuration: what was set, over the defaults of application.conf's geostreams section. */
object GeoConfig {
  @volatile var set: Option[JsObject] = None

  def defaults = configured("geostreams")

  def current = set.getOrElse(defaults)
}

/** Ids, times, geometry tests, the datapoint filters, averages and CSV. */
object Geo {
  /**
   * Prefix lengths of an ISO time per binning: month turns 2020-03-01T00:00:00.000Z into 2020-03,
   * and an empty binning keeps nothing, so every point lands in one bin.
   */
  val periods = Map("" -> 0, "year" -> 4, "month" -> 7, "day" -> 10, "hour" -> 13)

  def id() = UUID.generate().stringify
  def now = DateTime.now(DateTimeZone.UTC).toString()
  def utc(time: String) = DateTime.parse(time).withZone(DateTimeZone.UTC).toString()
  def time(json: JsValue) = json.asOpt[String].flatMap(t => Try(utc(t)).toOption)
  def text(json: JsValue, key: String) = (json \ key).asOpt[String].getOrElse("")
  def properties(json: JsValue) = (json \ "properties").asOpt[JsObject].getOrElse(Json.obj())
  def period(time: String, binning: String) = time.take(periods(binning))
  /**
   * Month % 12 / 3 picks the season: December gives 0, winter; March gives 1, spring; September
   * gives 3, fall.
   */
  def season(time: String) = Seq("winter", "spring", "summer", "fall")(time.substring(5, 7).toInt % 12 / 3)

  /** The first position of a GeoJSON geometry: lon, lat and maybe depth. */
  def position(geometry: JsValue): Seq[Double] = {
    def first(v: JsValue): Seq[Double] = v match {
      // Descends through nested arrays to the first innermost one, so a Point, LineString or
      // Polygon each give their first position; anything unreadable gives Nil.
      case JsArray(Seq(a: JsArray, _*)) => first(a)
      case a => a.asOpt[Seq[Double]].getOrElse(Nil)
    }
    first(geometry \ "coordinates")
  }

  /** The test of a geometry: within `lat,lon,km` or inside the polygon `lat,lon,lat,lon,…`, and inside the GeoJSON polygon. */
  def within(geocode: Option[String], geojson: Option[String]): JsValue => Boolean = {
    // Ray casting: counts the edges, each vertex paired with the one before it (wrapping via
    // ring.last), that a ray from p toward +x crosses; an odd count is inside.
    def inside(ring: Seq[Seq[Double]])(p: Seq[Double]) = ring.zip(ring.last +: ring).count { case (Seq(x1, y1, _*), Seq(x2, y2, _*)) =>
      (y1 > p(1)) != (y2 > p(1)) && p(0) < (x2 - x1) * (p(1) - y1) / (y2 - y1) + x1 } % 2 == 1
    def near(lat: Double, lon: Double, km: Double)(p: Seq[Double]) = {
      val a = math.pow(math.sin((p(1) - lat).toRadians / 2), 2) + math.cos(lat.toRadians) * math.cos(p(1).toRadians) * math.pow(math.sin((p(0) - lon).toRadians / 2), 2)
      // Haversine distance; 12742 km is twice the mean Earth radius.
      12742 * math.asin(math.sqrt(a)) <= km
    }
    val tests = geocode.map(_.split(",").map(_.trim.toDouble).toSeq).map {
      case Seq(lat, lon, km) => near(lat, lon, km) _
      // Three numbers make a circle; any other count is read as lat,lon pairs, reversed to the
      // lon,lat order of positions.
      case n => inside(n.grouped(2).map(_.reverse).toSeq) _
    } ++ geojson.map(g => inside((Json.parse(g) \ "coordinates").as[Seq[Seq[Seq[Double]]]].head) _)
    // With neither geocode nor geojson there are no tests and every geometry passes.
    geometry => { val p = position(geometry); tests.forall(_(p)) }
  }

  def search[T <: Located](all: Iterable[T], geocode: Option[String], geojson: Option[String], name: Option[String]): Seq[T] = {
    val geo = within(geocode, geojson)
    all.filter(t => name.forall(n => t.name.toLowerCase.contains(n.toLowerCase)) && geo(t.geometry)).toSeq
  }

  /** The datapoints that pass the filters, in time order, with only the asked attributes. */
  def select(since: Option[String], until: Option[String], geocode: Option[String], stream: Option[String], sensor: Option[String], sources: List[String],
             attributes: List[String], semi: Option[String] = None, geojson: Option[String] = None): Seq[Datapoint] = {
    val (from, to, geo) = (since.map(utc), until.map(utc), within(geocode, geojson))
    // Attribute filtering keeps only the asked property keys, then drops points left with none of
    // them.
    Datapoint.store.values.toSeq.filter(d => from.forall(d.start_time >= _) && to.forall(d.end_time <= _) && stream.forall(_ == d.stream_id) &&
      sensor.forall(_ == d.sensor_id) && (sources.isEmpty || (d.properties \ "source").asOpt[String].exists(sources.contains)) &&
      semi.forall(_ == season(d.start_time)) && geo(d.geometry))
      .map(d => if (attributes.isEmpty) d else d.copy(properties = JsObject(d.properties.fields.filter(f => attributes.contains(f._1)))))
      .filter(d => attributes.isEmpty || d.properties.fields.nonEmpty).sortBy(_.start_time)
  }

  def averages(points: Seq[Datapoint]): Map[String, Double] =
    // Non-numeric properties are skipped; each key averages over the points holding it as a
    // number, so temp 1 and 3 give 2.
    points.flatMap(_.properties.fields.collect { case (k, JsNumber(n)) => (k, n.toDouble) }).groupBy(_._1).map { case (k, vs) => k -> vs.map(_._2).sum / vs.size }

  /** A header row, then a row per object; nested objects become columns `key.field`. */
  def csv(rows: Seq[JsObject]): String = {
    // Flattens one level: {"a":{"b":1}} gives column a.b, deeper objects stay JSON text, and a row
    // lacking a column gets an empty cell.
    val flat = rows.map(_.fields.flatMap { case (k, o: JsObject) => o.fields.map(f => (k + "." + f._1, f._2)); case f => Seq(f) })
    val keys = flat.flatMap(_.map(_._1)).distinct
    def cell(v: JsValue) = v match { case JsString(t) => t; case JsNull => ""; case o => o.toString }
    csvTable(keys +: flat.map(r => keys.map(k => r.toMap.get(k).fold("")(cell))))
  }
}
