package api

import play.api.mvc.Controller

class Admin extends Controller {
  def submitAppearance() = TODO
  def sensorsConfig() = Geostreams.setConfig()
  def reindex() = TODO
  def mail() = TODO
  def updateConfiguration() = TODO
  def users() = TODO
}
