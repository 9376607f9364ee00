/*
 * Handlers for folders inside datasets, kept in Folder.store: create, list, rename, delete along
 * with all subfolders, and move a file id between folders. Every lookup goes through folder, which
 * answers 404 unless the folder exists and belongs to the given dataset, so a path naming one
 * dataset cannot reach another dataset's folders.
 */
package api

import play.api.libs.json.{JsValue, Json}
import play.api.mvc.{Action, Controller, Request, Result}

import models.{Folder, UUID}

/** Folders of datasets, and files moved between them. */
class Folders extends Controller {
  private def folder(dataset: UUID, id: UUID)(f: Folder => Result): Result =
    Folder.store.get(id).filter(_.dataset == dataset).fold[Result](NotFound(message("folder not found")))(f)

  private def save(f: Folder) = {
    Folder.store(f.id) = f
    Ok(Json.toJson(f))
  }

  private def named(request: Request[JsValue])(f: String => Result) =
    (request.body \ "name").asOpt[String].fold(BadRequest(message("no name")))(f)

  private def remove(id: UUID): Unit = {
    Folder.store -= id
    // Children are found by parent id after the folder itself is removed, and each child is
    // removed the same way, so the whole subtree goes.
    Folder.store.values.filter(_.parent == id).foreach(c => remove(c.id))
  }

  def createFolder(parentDatasetId: models.UUID) = Action(parse.json) { request =>
    named(request) { name =>
      // Without parentId, the dataset id itself is the parent, which makes a top-level folder; a
      // given parentId must be a folder of this dataset.
      val parent = (request.body \ "parentId").asOpt[String].map(UUID(_)).getOrElse(parentDatasetId)
      def make = save(Folder(UUID.generate(), name, parentDatasetId, parent))
      if (parent == parentDatasetId) make else folder(parentDatasetId, parent)(_ => make)
    }
  }

  def getAllFoldersByDatasetId(datasetId: models.UUID) = Action {
    Ok(Json.toJson(Folder.store.values.filter(_.dataset == datasetId).toSeq))
  }

  def updateFolderName(parentDatasetId: models.UUID, folderId: models.UUID) = Action(parse.json) { request =>
    folder(parentDatasetId, folderId)(f => named(request)(name => save(f.copy(name = name))))
  }

  def deleteFolder(parentDatasetId: models.UUID, folderId: models.UUID) = Action {
    folder(parentDatasetId, folderId) { f =>
      remove(f.id)
      Ok(success)
    }
  }

  def moveFileBetweenFolders(datasetId: models.UUID, toFolder: models.UUID, fileId: models.UUID) = Action {
    folder(datasetId, toFolder) { _ =>
      // Adds the file to the target and removes it from every other folder of the dataset that
      // holds it. The reply reads the target back from the store after the update.
      Folder.store.values.filter(f => f.dataset == datasetId && (f.id == toFolder || f.files(fileId))).foreach { f =>
        Folder.store(f.id) = f.copy(files = if (f.id == toFolder) f.files + fileId else f.files - fileId)
      }
      Ok(Json.toJson(Folder.store(toFolder)))
    }
  }

  def moveFileToDataset(datasetId: models.UUID, fromFolder: models.UUID, fileId: models.UUID) = Action {
    folder(datasetId, fromFolder) { f =>
      // A file not in the folder gives 400.
      if (f.files(fileId)) save(f.copy(files = f.files - fileId)) else BadRequest(message("file not in folder"))
    }
  }
}
