/*
 * Handlers for metadata groups in the MetadataGroup model store: create, get, list by space, file
 * or dataset, attach to a file or dataset, and publish the JavaScript reverse routes. Lookups by
 * id go through group, which answers 404 for an unknown id, and attachments save a copy with the
 * new file or dataset added.
 */
package api

import play.api.Routes
import play.api.libs.json.{JsObject, Json}
import play.api.mvc.{Action, Controller, Result}

import models.{MetadataGroup => Group, UUID}

class MetadataGroup extends Controller {
  private def group(id: UUID)(f: Group => Result): Result =
    Group.store.get(id).fold[Result](NotFound(message("metadata group not found")))(f)

  private def save(g: Group) = {
    Group.store(g.id) = g
    Ok(Json.toJson(g))
  }

  private def list(p: Group => Boolean) = Action(Ok(Json.toJson(Group.store.values.filter(p).toSeq)))

  def create() = Action(parse.json) { request =>
    val body = request.body
    (body \ "name").asOpt[String].fold(BadRequest(message("no name"))) { name =>
      // Only name is required. Description defaults to empty, space to none and metadata to an
      // empty object, and a space or metadata value of the wrong JSON type is treated as absent.
      val g = Group(UUID.generate(), name, (body \ "description").asOpt[String].getOrElse(""),
        (body \ "space").asOpt[String].map(UUID(_)), (body \ "metadata").asOpt[JsObject].getOrElse(Json.obj()))
      Group.store(g.id) = g
      Ok(Json.obj("id" -> g.id.stringify))
    }
  }
  /** The JavaScript reverse routes of the metadata group API, as `jsRoutes.api.MetadataGroup.*`. */
  def javascriptRoutes() = Action { implicit request =>
    val r = new api.javascript.ReverseMetadataGroup
    Ok(Routes.javascriptRouter("jsRoutes")(r.attachToFile, r.getAttachedToFile, r.listGroups, r.create,
      r.getAttachedToDataset, r.listGroupsSpace, r.get, r.attachToDataset)).as("text/javascript")
  }
  def listGroups() = list(_ => true)
  /**
   * A group with no space never matches.
   */
  def listGroupsSpace(id: models.UUID) = list(_.space == Some(id))
  def getAttachedToFile(fileId: models.UUID) = list(_.files(fileId))
  def getAttachedToDataset(datasetId: models.UUID) = list(_.datasets(datasetId))
  def get(id: models.UUID) = Action(group(id)(g => Ok(Json.toJson(g))))
  def attachToFile(groupId: models.UUID, fileId: models.UUID) = Action(group(groupId)(g => save(g.copy(files = g.files + fileId))))
  def attachToDataset(datasetId: models.UUID) = Action(parse.json) { request =>
    (request.body \ "groupId").asOpt[String].fold(BadRequest(message("no groupId"))) { id =>
      group(UUID(id))(g => save(g.copy(datasets = g.datasets + datasetId)))
    }
  }
}
