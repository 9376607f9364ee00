/*
 * Builds a Play HandlerRef for each action of api.Geostreams, pairing the call to that action,
 * made with the given arguments, with a HandlerDef that describes its route. Each HandlerDef holds
 * this object, the controller name, the action name, the runtime classes of the parameters in
 * declaration order, the HTTP verb, a route comment and a path pattern. Each path is the router
 * prefix, imported as _prefix, joined directly to a relative pattern with no slash in between. The
 * methods keep no state, so they can be called in any order.
 */
import unnamed.Routes.{prefix => _prefix}
import play.core.Router._

package api.ref {
  // Handler references to the api.Geostreams actions, one per route
  class ReverseGeostreams {
    /**
     * The $id<[^/]+> segment matches one or more characters up to the next slash, so an id that
     * contains a slash cannot fill it. With a prefix of "/", the pattern reads
     * /api/geostreams/streams/$id<[^/]+>. The same pattern is also registered under PUT by
     * patchStreamMetadata and under DELETE by deleteStream, so only the verb tells these three
     * routes apart.
     */
    def getStream(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.getStream(id), HandlerDef(this, "api.Geostreams", "getStream", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/streams/$id<[^/]+>"""))
                        
    /**
     * Only time and depth are taken from path segments; the other eight arguments have no place in
     * the pattern. The class list has ten entries, one for each parameter in order. classOf for
     * Option[String] or List[String] erases the type argument, so those entries hold just Option
     * and List.
     */
    def binDatapoints(time:String, depth:Double, raw:Boolean, since:Option[String], until:Option[String], geocode:Option[String], stream_id:Option[String], sensor_id:Option[String], sources:List[String], attributes:List[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.binDatapoints(time, depth, raw, since, until, geocode, stream_id, sensor_id, sources, attributes), HandlerDef(this, "api.Geostreams", "binDatapoints", Seq(classOf[String], classOf[Double], classOf[Boolean], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[List[String]], classOf[List[String]]), "GET", """""", _prefix + """api/geostreams/datapoints/bin/$time<[^/]+>/$depth<[^/]+>"""))
                        
    /**
     * A route with no parameters passes an empty Seq of classes. This route and
     * updateStatisticsSensor are both GET routes under sensors, but the fixed update segment here
     * gives /sensors/update, while the other has an id segment before update.
     */
    def updateStatisticsStreamSensor(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.updateStatisticsStreamSensor(), HandlerDef(this, "api.Geostreams", "updateStatisticsStreamSensor", Seq(), "GET", """""", _prefix + """api/geostreams/sensors/update"""))
                        
    /**
     * cacheFetchAction adds an id segment after this path and cacheInvalidateAction adds a fixed
     * invalidate segment. A request path ending in cache/invalidate therefore fits both of those
     * patterns.
     */
    def cacheListAction(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.cacheListAction(), HandlerDef(this, "api.Geostreams", "cacheListAction", Seq(), "GET", """""", _prefix + """api/geostreams/cache"""))
                        
    /**
     * This is the only route whose comment string is not empty; it carries a banner text, and
     * every other method passes an empty triple-quoted string. The path is the same as the one
     * searchDatapoints uses, but this route takes POST instead of GET. invalidateCache does not
     * appear in the path.
     */
    def addDatapoint(invalidateCache:Boolean): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.addDatapoint(invalidateCache), HandlerDef(this, "api.Geostreams", "addDatapoint", Seq(classOf[Boolean]), "POST", """ ----------------------------------------------------------------------
 GEOSTREAMS ENDPOINT
 ----------------------------------------------------------------------""", _prefix + """api/geostreams/datapoints"""))
                        
    def getSensorStreams(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.getSensorStreams(id), HandlerDef(this, "api.Geostreams", "getSensorStreams", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/sensors/$id<[^/]+>/streams"""))
                        
    /**
     * None of the three optional arguments appears in the path, so every value must come from
     * outside the pattern.
     */
    def searchSensors(geocode:Option[String], sensor_name:Option[String], geojson:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.searchSensors(geocode, sensor_name, geojson), HandlerDef(this, "api.Geostreams", "searchSensors", Seq(classOf[Option[String]], classOf[Option[String]], classOf[Option[String]]), "GET", """""", _prefix + """api/geostreams/sensors"""))
                        
    def getSensorStatistics(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.getSensorStatistics(id), HandlerDef(this, "api.Geostreams", "getSensorStatistics", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/sensors/$id<[^/]+>/stats"""))
                        
    def createStream(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.createStream(), HandlerDef(this, "api.Geostreams", "createStream", Seq(), "POST", """""", _prefix + """api/geostreams/streams"""))
                        
    /**
     * This route mirrors addDatapoint with the same single Boolean parameter, on an extra bulk
     * segment under the datapoints path.
     */
    def addDatapoints(invalidateCache:Boolean): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.addDatapoints(invalidateCache), HandlerDef(this, "api.Geostreams", "addDatapoints", Seq(classOf[Boolean]), "POST", """""", _prefix + """api/geostreams/datapoints/bulk"""))
                        
    def cacheFetchAction(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.cacheFetchAction(id), HandlerDef(this, "api.Geostreams", "cacheFetchAction", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/cache/$id<[^/]+>"""))
                        
    def getConfig(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.getConfig(), HandlerDef(this, "api.Geostreams", "getConfig", Seq(), "GET", """""", _prefix + """api/geostreams/config"""))
                        
    /**
     * Fifteen parameters are matched by fifteen class entries. HandlerDef lists classes by
     * position only, so reordering the parameters without reordering the Seq would put the two out
     * of step. The pairs of adjacent Option entries look the same after erasure, which makes such
     * a mistake easy to miss.
     */
    def searchDatapoints(operator:String, since:Option[String], until:Option[String], geocode:Option[String], stream_id:Option[String], sensor_id:Option[String], sources:List[String], attributes:List[String], format:String, semi:Option[String], onlyCount:Boolean, window_start:Option[String], window_end:Option[String], binning:String, geojson:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.searchDatapoints(operator, since, until, geocode, stream_id, sensor_id, sources, attributes, format, semi, onlyCount, window_start, window_end, binning, geojson), HandlerDef(this, "api.Geostreams", "searchDatapoints", Seq(classOf[String], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[Option[String]], classOf[List[String]], classOf[List[String]], classOf[String], classOf[Option[String]], classOf[Boolean], classOf[Option[String]], classOf[Option[String]], classOf[String], classOf[Option[String]]), "GET", """""", _prefix + """api/geostreams/datapoints"""))
                        
    def counts(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.counts(), HandlerDef(this, "api.Geostreams", "counts", Seq(), "GET", """""", _prefix + """api/geostreams/counts"""))
                        
    /**
     * This route takes PUT on the same streams/$id pattern that getStream and deleteStream use.
     */
    def patchStreamMetadata(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.patchStreamMetadata(id), HandlerDef(this, "api.Geostreams", "patchStreamMetadata", Seq(classOf[String]), "PUT", """""", _prefix + """api/geostreams/streams/$id<[^/]+>"""))
                        
    def createSensor(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.createSensor(), HandlerDef(this, "api.Geostreams", "createSensor", Seq(), "POST", """""", _prefix + """api/geostreams/sensors"""))
                        
    /**
     * The id segment comes before the fixed update segment. In the same way,
     * updateStatisticsStream appends update to a stream id.
     */
    def updateStatisticsSensor(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.updateStatisticsSensor(id), HandlerDef(this, "api.Geostreams", "updateStatisticsSensor", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/sensors/$id<[^/]+>/update"""))
                        
    /**
     * This DELETE route takes no arguments and has a fixed dropall path, with no id segment to
     * limit its scope.
     */
    def deleteAll(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.deleteAll(), HandlerDef(this, "api.Geostreams", "deleteAll", Seq(), "DELETE", """""", _prefix + """api/geostreams/dropall"""))
                        
    /**
     * This pattern is shared with getDatapoint, which registers it under GET.
     */
    def deleteDatapoint(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.deleteDatapoint(id), HandlerDef(this, "api.Geostreams", "deleteDatapoint", Seq(classOf[String]), "DELETE", """""", _prefix + """api/geostreams/datapoints/$id<[^/]+>"""))
                        
    def getSensor(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.getSensor(id), HandlerDef(this, "api.Geostreams", "getSensor", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/sensors/$id<[^/]+>"""))
                        
    def searchStreams(geocode:Option[String], stream_name:Option[String], geojson:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.searchStreams(geocode, stream_name, geojson), HandlerDef(this, "api.Geostreams", "searchStreams", Seq(classOf[Option[String]], classOf[Option[String]], classOf[Option[String]]), "GET", """""", _prefix + """api/geostreams/streams"""))
                        
    /**
     * The sensors/$id pattern is registered three times: under GET by getSensor, under PUT by
     * updateSensorMetadata and under DELETE by deleteSensor.
     */
    def deleteSensor(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.deleteSensor(id), HandlerDef(this, "api.Geostreams", "deleteSensor", Seq(classOf[String]), "DELETE", """""", _prefix + """api/geostreams/sensors/$id<[^/]+>"""))
                        
    def deleteStream(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.deleteStream(id), HandlerDef(this, "api.Geostreams", "deleteStream", Seq(classOf[String]), "DELETE", """""", _prefix + """api/geostreams/streams/$id<[^/]+>"""))
                        
    def updateSensorMetadata(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.updateSensorMetadata(id), HandlerDef(this, "api.Geostreams", "updateSensorMetadata", Seq(classOf[String]), "PUT", """""", _prefix + """api/geostreams/sensors/$id<[^/]+>"""))
                        
    /**
     * Both optional ids come from outside the path. The fixed invalidate segment is where this
     * route differs from the cache/$id pattern of cacheFetchAction.
     */
    def cacheInvalidateAction(sensor_id:Option[String], stream_id:Option[String]): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.cacheInvalidateAction(sensor_id, stream_id), HandlerDef(this, "api.Geostreams", "cacheInvalidateAction", Seq(classOf[Option[String]], classOf[Option[String]]), "GET", """""", _prefix + """api/geostreams/cache/invalidate"""))
                        
    /**
     * Like updateStatisticsSensor, this route uses GET rather than a mutating verb, on the stream
     * id followed by update.
     */
    def updateStatisticsStream(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.updateStatisticsStream(id), HandlerDef(this, "api.Geostreams", "updateStatisticsStream", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/streams/$id<[^/]+>/update"""))
                        
    /**
     * This GET route pairs with deleteDatapoint on the same datapoints/$id pattern, and its single
     * String class matches the one id parameter.
     */
    def getDatapoint(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      api.Geostreams.getDatapoint(id), HandlerDef(this, "api.Geostreams", "getDatapoint", Seq(classOf[String]), "GET", """""", _prefix + """api/geostreams/datapoints/$id<[^/]+>"""))
                        
  }
}
