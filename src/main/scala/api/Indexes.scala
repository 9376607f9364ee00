package api

import play.api.mvc.Controller

class Indexes extends Controller {
  def index() = TODO
  def features() = TODO
}
