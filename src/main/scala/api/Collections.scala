package api

import play.api.mvc.Controller

class Collections extends Controller {
  def list(title: Option[String], date: Option[String], limit: Int, exact: Boolean) = TODO
  def createCollection() = TODO
  def createCollectionWithParent() = TODO
  def listPossibleParents(currentCollectionId: String, title: Option[String], date: Option[String], limit: Int, exact: Boolean) = TODO
  def listCollectionsInTrash(limit: Int) = TODO
  def clearOldCollectionsTrash(days: Int) = TODO
  def emptyTrash() = TODO
  def getAllCollections(limit: Int, showAll: Boolean) = TODO
  def getTopLevelCollections() = TODO
  def getRootCollections() = TODO
  def listCanEdit(title: Option[String], date: Option[String], limit: Int, exact: Boolean) = TODO
  def addDatasetToCollectionOptions(ds_id: models.UUID, title: Option[String], date: Option[String], limit: Int, exact: Boolean) = TODO
  def restoreCollection(collectionId: models.UUID) = TODO
  def getCollection(coll_id: models.UUID) = TODO
  def removeCollection(coll_id: models.UUID) = TODO
  def updateCollectionName(coll_id: models.UUID) = TODO
  def updateCollectionDescription(coll_id: models.UUID) = TODO
  def reindex(coll_id: models.UUID, recursive: Boolean) = TODO
  def removeFromSpaceAllowed(coll_id: models.UUID, space_id: models.UUID) = TODO
  def attachSubCollection(coll_id: models.UUID, sub_coll_id: models.UUID) = TODO
  def removeSubCollection(coll_id: models.UUID, sub_coll_id: models.UUID, ignoreNotFound: String) = TODO
  def getChildCollectionIds(coll_id: models.UUID) = TODO
  def getChildCollections(coll_id: models.UUID) = TODO
  def getParentCollectionIds(coll_id: models.UUID) = TODO
  def getParentCollections(coll_id: models.UUID) = TODO
  def setRootSpace(coll_id: models.UUID, spaceId: models.UUID) = TODO
  def unsetRootSpace(coll_id: models.UUID, spaceId: models.UUID) = TODO
  def attachDataset(coll_id: models.UUID, ds_id: models.UUID) = TODO
  def removeDataset(coll_id: models.UUID, ds_id: models.UUID, ignoreNotFound: String) = TODO
  def attachPreview(c_id: models.UUID, p_id: models.UUID) = TODO
  def download(id: models.UUID, compression: Int) = TODO
  def follow(id: models.UUID) = TODO
  def unfollow(id: models.UUID) = TODO
}
