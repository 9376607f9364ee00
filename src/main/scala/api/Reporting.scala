package api

import play.api.mvc.Controller

class Reporting extends Controller {
  def allMetrics() = TODO
  def collectionMetrics() = TODO
  def datasetMetrics() = TODO
  def fileMetrics() = TODO
  def spaceMetrics() = TODO
  def userMetrics() = TODO
}
