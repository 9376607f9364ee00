/*
 * Geostreams API over in-memory stores of sensors, streams, datapoints and cached search results.
 * Sensors own streams and streams own datapoints through sensor_id and stream_id, so deletes
 * cascade down those links and call Cache.invalidate for the affected sensor or stream. Datapoint
 * searches are cached by their exact query string: the first request computes rows, renders them
 * as CSV or JSON and stores the text, and later identical queries are served from the cache until
 * an invalidation removes the entry. Binning groups the same selection by time period and depth
 * band.
 */
package api

import play.api.libs.json._
import play.api.mvc._

import models._

/** Geostreams: sensors, their streams and datapoints, the cache of datapoint searches and the configuration. */
object Geostreams extends Controller {
  private def missing(what: String) = BadRequest(message(what + " required"))
  private def unknown(what: String) = NotFound(message("unknown " + what))
  private def found[T](thing: Option[T], what: String)(f: T => Result) = thing.fold(unknown(what))(f)
  /**
   * Any JSON that is not an object gives 400 before f runs.
   */
  private def json(f: JsObject => Result) = Action(parse.json)(_.body.asOpt[JsObject].fold(missing("a JSON object"))(f))
  private def created(id: String) = Ok(Json.obj("id" -> id))

  def getConfig() = Action(Ok(GeoConfig.current))

  /**
   * The new configuration is built from the defaults, not from the current one, so keys sent
   * earlier but left out now fall back to their defaults; keys in the body override defaults.
   */
  def setConfig() = json { o => GeoConfig.set = Some(GeoConfig.defaults ++ o); Ok(GeoConfig.current) }

  def counts() = Action(Ok(Json.obj("sensors" -> Sensor.store.size, "streams" -> GeoStream.store.size, "datapoints" -> Datapoint.store.size)))

  def deleteAll() = Action {
    // The cache is cleared too, so no stored search answer outlives its data.
    Sensor.store.clear(); GeoStream.store.clear(); Datapoint.store.clear(); Cache.store.clear()
    Ok(success)
  }

  def cacheListAction() = Action(Ok(Json.toJson(Cache.store.values.toSeq.sortBy(_.created).map(c => Json.obj("id" -> c.id, "query" -> c.query, "created" -> c.created)))))

  def cacheInvalidateAction(sensor_id: Option[String], stream_id: Option[String]) = Action { Cache.invalidate(sensor_id, stream_id); Ok(success) }

  def cacheFetchAction(id: String) = Action(found(Cache.store.get(id), "cache entry")(c => Ok(c.body).as(c.contentType)))

  /**
   * Sensor.from returning None, for a body without name or geometry, gives 400.
   */
  def createSensor() = json(j => Sensor.from(j).fold(missing("name and geometry")) { s => Sensor.store(s.id) = s; created(s.id) })

  def searchSensors(geocode: Option[String], sensor_name: Option[String], geojson: Option[String]) =
    Action(Ok(Json.toJson(Geo.search(Sensor.store.values, geocode, geojson, sensor_name))))

  def updateStatisticsStreamSensor() = Action {
    Sensor.store.values.foreach(Sensor.restat); GeoStream.store.values.foreach(GeoStream.restat)
    Ok(success)
  }

  def getSensor(id: String) = Action(found(Sensor.store.get(id), "sensor")(s => Ok(Json.toJson(s))))

  def updateSensorMetadata(id: String) = json(j => found(Sensor.store.get(id), "sensor") { s =>
    // Keys in the body replace same-named properties; other properties are kept.
    val u = s.copy(properties = s.properties ++ j); Sensor.store(id) = u; Ok(Json.toJson(u))
  })

  /**
   * Removal and the existence check are one step: store.remove returns the removed sensor, or None
   * for a 404.
   */
  def deleteSensor(id: String) = Action(found(Sensor.store.remove(id), "sensor") { _ =>
    // The sensor's streams and datapoints are dropped by sensor_id, then its cache entries are
    // invalidated.
    GeoStream.store.retain((_, s) => s.sensor_id != id); Datapoint.store.retain((_, d) => d.sensor_id != id)
    Cache.invalidate(Some(id), None)
    Ok(success)
  })

  def getSensorStreams(id: String) = Action(found(Sensor.store.get(id), "sensor")(_ => Ok(Json.toJson(GeoStream.store.values.filter(_.sensor_id == id).toSeq))))

  def getSensorStatistics(id: String) = Action(found(Sensor.store.get(id), "sensor")(s => Ok(s.statistics)))

  def updateStatisticsSensor(id: String) = Action(found(Sensor.store.get(id), "sensor")(s => Ok(Sensor.restat(s).statistics)))

  def createStream() = json(j => GeoStream.from(j).fold(missing("name, geometry and sensor_id")) { s =>
    // The stream is stored only if its sensor_id names an existing sensor.
    found(Sensor.store.get(s.sensor_id), "sensor") { _ => GeoStream.store(s.id) = s; created(s.id) }
  })

  def searchStreams(geocode: Option[String], stream_name: Option[String], geojson: Option[String]) =
    Action(Ok(Json.toJson(Geo.search(GeoStream.store.values, geocode, geojson, stream_name))))

  def getStream(id: String) = Action(found(GeoStream.store.get(id), "stream")(s => Ok(Json.toJson(s))))

  def patchStreamMetadata(id: String) = json(j => found(GeoStream.store.get(id), "stream") { s =>
    val u = s.copy(properties = s.properties ++ j); GeoStream.store(id) = u; Ok(Json.toJson(u))
  })

  def deleteStream(id: String) = Action(found(GeoStream.store.remove(id), "stream") { s =>
    Datapoint.store.retain((_, d) => d.stream_id != id); Cache.invalidate(Some(s.sensor_id), Some(id)); Ok(success)
  })

  def updateStatisticsStream(id: String) = Action(found(GeoStream.store.get(id), "stream")(s => Ok(GeoStream.restat(s).statistics)))

  /**
   * Checks run in order and stop at the first failure: a stream_id string, a stored stream with
   * that id, then Datapoint.from, whose failure is reported as a missing start_time.
   */
  private def point(j: JsValue): Either[Result, Datapoint] = for {
    id <- (j \ "stream_id").asOpt[String].toRight(missing("stream_id")).right
    stream <- GeoStream.store.get(id).toRight(unknown("stream")).right
    d <- Datapoint.from(j, stream).toRight(missing("start_time")).right
  } yield d

  private def add(points: Seq[Datapoint], invalidateCache: Boolean) = points.foreach { d =>
    Datapoint.store(d.id) = d
    // With invalidateCache false, cached searches may still answer without the new point.
    if (invalidateCache) Cache.invalidate(Some(d.sensor_id), Some(d.stream_id))
  }

  def addDatapoint(invalidateCache: Boolean) = Action(parse.json)(r => point(r.body).fold(identity, { d => add(Seq(d), invalidateCache); created(d.id) }))

  def addDatapoints(invalidateCache: Boolean) = Action(parse.json)(_.body.asOpt[Seq[JsValue]].fold(missing("a JSON array")) { js =>
    val points = js.map(point)
    // All or nothing: if any element fails, the first failure is returned and no point is stored.
    // An empty array stores nothing and returns empty ids.
    points.collectFirst { case Left(e) => e }.getOrElse {
      val ds = points.map(_.right.get); add(ds, invalidateCache); Ok(Json.obj("ids" -> ds.map(_.id)))
    }
  })

  def searchDatapoints(operator: String, since: Option[String], until: Option[String], geocode: Option[String], stream_id: Option[String], sensor_id: Option[String], sources: List[String], attributes: List[String], format: String, semi: Option[String], onlyCount: Boolean, window_start: Option[String], window_end: Option[String], binning: String, geojson: Option[String]) = Action { request =>
    // operator must be empty, averages or trends; format must be json or csv; binning must be one
    // of Geo.periods. Validation runs before the cache is touched, so a rejected query is never
    // cached.
    if (!Seq("", "averages", "trends").contains(operator) || !Seq("json", "csv").contains(format) || !Geo.periods.contains(binning))
      BadRequest(message("unknown operator, format or binning"))
    else {
      // The cache key is the whole query map, so parameters with any other value miss and are
      // computed anew.
      val entry = Cache.store.values.find(_.query == request.queryString).getOrElse {
        val points = Geo.select(since, until, geocode, stream_id, sensor_id, sources, attributes, semi, geojson)
        // onlyCount ignores operator and yields one row holding the count; in json format that row
        // is returned as a bare object, not an array.
        val rows = if (onlyCount) Seq(Json.obj("count" -> points.size)) else operator match {
          case "" => points.map(Json.toJson(_).as[JsObject])
          // Points are grouped by period, and each row gives the count and per-attribute averages,
          // sorted by period.
          case "averages" => points.groupBy(p => Geo.period(p.start_time, binning)).toSeq.sortBy(_._1).map { case (period, ps) =>
            Json.obj("period" -> period, "count" -> ps.size, "averages" -> Geo.averages(ps))
          }
          case _ =>
            // Trends compare each attribute's overall average with its average inside the window.
            // Difference is window minus overall, and both are null when the window holds no value
            // for that attribute.
            val (from, to) = (window_start.map(Geo.utc), window_end.map(Geo.utc))
            val window = Geo.averages(points.filter(p => from.forall(p.start_time >= _) && to.forall(p.start_time <= _)))
            Geo.averages(points).toSeq.sortBy(_._1).map { case (k, average) =>
              Json.obj("attribute" -> k, "average" -> average, "window_average" -> window.get(k), "difference" -> window.get(k).map(_ - average))
            }
        }
        if (format == "csv") Cache.put(request.queryString, Geo.csv(rows), "text/csv")
        else Cache.put(request.queryString, (if (onlyCount) rows.head else Json.toJson(rows)).toString, "application/json")
      }
      Ok(entry.body).as(entry.contentType)
    }
  }

  def binDatapoints(time: String, depth: Double, raw: Boolean, since: Option[String], until: Option[String], geocode: Option[String], stream_id: Option[String], sensor_id: Option[String], sources: List[String], attributes: List[String]) = Action {
    // Each point goes into a (period, depth band) group. The band is the third coordinate rounded
    // down to a multiple of depth, so depth 2 puts 7.5 in band 6.0, and a point with only two
    // coordinates lands in band 0.0. Groups are sorted by period, then by band.
    if (!Geo.periods.contains(time)) BadRequest(message("unknown time"))
    else Ok(Json.toJson(Geo.select(since, until, geocode, stream_id, sensor_id, sources, attributes)
      .groupBy(p => (Geo.period(p.start_time, time), math.floor(Geo.position(p.geometry).lift(2).getOrElse(0.0) / depth) * depth)).toSeq.sortBy(_._1)
      .map { case ((period, band), ps) =>
        // raw adds the group's own datapoints to each row.
        Json.obj("period" -> period, "depth" -> band, "count" -> ps.size, "averages" -> Geo.averages(ps)) ++ (if (raw) Json.obj("datapoints" -> ps) else Json.obj())
      }))
  }

  def getDatapoint(id: String) = Action(found(Datapoint.store.get(id), "datapoint")(d => Ok(Json.toJson(d))))

  /**
   * Removing returns the point, so its sensor and stream can be invalidated.
   */
  def deleteDatapoint(id: String) = Action(found(Datapoint.store.remove(id), "datapoint") { d =>
    Cache.invalidate(Some(d.sensor_id), Some(d.stream_id)); Ok(success)
  })
}
