package api

import play.api.mvc.Controller

class Thumbnails extends Controller {
  def uploadThumbnail() = TODO
  def list() = TODO
  def get(id: models.UUID) = TODO
  def removeThumbnail(id: models.UUID) = TODO
}
