package api

import play.api.mvc.Controller

object Sensors extends Controller {
  def add() = TODO
  def list() = TODO
  def search() = TODO
  def get(id: String) = TODO
  def delete(id: String) = TODO
}
