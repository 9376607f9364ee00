package api

import play.api.mvc.Controller

class Folders extends Controller {
  def createFolder(parentDatasetId: models.UUID) = TODO
  def getAllFoldersByDatasetId(datasetId: models.UUID) = TODO
  def updateFolderName(parentDatasetId: models.UUID, folderId: models.UUID) = TODO
  def deleteFolder(parentDatasetId: models.UUID, folderId: models.UUID) = TODO
  def moveFileBetweenFolders(datasetId: models.UUID, toFolder: models.UUID, fileId: models.UUID) = TODO
  def moveFileToDataset(datasetId: models.UUID, fromFolder: models.UUID, fileId: models.UUID) = TODO
}
