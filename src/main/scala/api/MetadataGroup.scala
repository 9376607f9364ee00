package api

import play.api.Routes
import play.api.mvc.{Action, Controller}

class MetadataGroup extends Controller {
  def create() = TODO
  /** The JavaScript reverse routes of the metadata group API, as `jsRoutes.api.MetadataGroup.*`. */
  def javascriptRoutes() = Action { implicit request =>
    val r = new api.javascript.ReverseMetadataGroup
    Ok(Routes.javascriptRouter("jsRoutes")(r.attachToFile, r.getAttachedToFile, r.listGroups, r.create,
      r.getAttachedToDataset, r.listGroupsSpace, r.get, r.attachToDataset)).as("text/javascript")
  }
  def listGroups() = TODO
  def listGroupsSpace(id: models.UUID) = TODO
  def getAttachedToFile(fileId: models.UUID) = TODO
  def getAttachedToDataset(datasetId: models.UUID) = TODO
  def get(id: models.UUID) = TODO
  def attachToFile(groupId: models.UUID, fileId: models.UUID) = TODO
  def attachToDataset(datasetId: models.UUID) = TODO
}
