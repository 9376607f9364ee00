package api

import play.api.mvc.Controller

class Previews extends Controller {
  def upload(iipKey: String) = TODO
  def list() = TODO
  def download(id: models.UUID) = TODO
  def removePreview(id: models.UUID) = TODO
  def setTitle(id: models.UUID) = TODO
  def uploadMetadata(id: models.UUID) = TODO
  def getMetadata(id: models.UUID) = TODO
  def attachAnnotation(id: models.UUID) = TODO
  def editAnnotation(id: models.UUID) = TODO
  def listAnnotations(id: models.UUID) = TODO
  def attachTile(dzi_id: models.UUID, tile_id: models.UUID, level: String) = TODO
  def downloadPreview(preview_id: models.UUID, datasetid: models.UUID) = TODO
  def getTile(dzi_id_dir: String, level: String, filename: String) = TODO
}
