package api

import play.api.mvc.Controller

object Geostreams extends Controller {
  def getConfig() = TODO
  def setConfig() = TODO
  def counts() = TODO
  def deleteAll() = TODO
  def cacheListAction() = TODO
  def cacheInvalidateAction(sensor_id: Option[String], stream_id: Option[String]) = TODO
  def cacheFetchAction(id: String) = TODO
  def createSensor() = TODO
  def searchSensors(geocode: Option[String], sensor_name: Option[String], geojson: Option[String]) = TODO
  def updateStatisticsStreamSensor() = TODO
  def getSensor(id: String) = TODO
  def updateSensorMetadata(id: String) = TODO
  def deleteSensor(id: String) = TODO
  def getSensorStreams(id: String) = TODO
  def getSensorStatistics(id: String) = TODO
  def updateStatisticsSensor(id: String) = TODO
  def createStream() = TODO
  def searchStreams(geocode: Option[String], stream_name: Option[String], geojson: Option[String]) = TODO
  def getStream(id: String) = TODO
  def patchStreamMetadata(id: String) = TODO
  def deleteStream(id: String) = TODO
  def updateStatisticsStream(id: String) = TODO
  def addDatapoint(invalidateCache: Boolean) = TODO
  def addDatapoints(invalidateCache: Boolean) = TODO
  def searchDatapoints(operator: String, since: Option[String], until: Option[String], geocode: Option[String], stream_id: Option[String], sensor_id: Option[String], sources: List[String], attributes: List[String], format: String, semi: Option[String], onlyCount: Boolean, window_start: Option[String], window_end: Option[String], binning: String, geojson: Option[String]) = TODO
  def binDatapoints(time: String, depth: Double, raw: Boolean, since: Option[String], until: Option[String], geocode: Option[String], stream_id: Option[String], sensor_id: Option[String], sources: List[String], attributes: List[String]) = TODO
  def getDatapoint(id: String) = TODO
  def deleteDatapoint(id: String) = TODO
}
