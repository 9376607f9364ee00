package api

import play.api.mvc.Controller

class Vocabularies extends Controller {
  def createVocabularyFromJson(isPublic: Boolean) = TODO
  def createVocabularyFromForm() = TODO
  def getPublicVocabularies() = TODO
  def list() = TODO
  def getByAuthor() = TODO
  def get(vocab_id: models.UUID) = TODO
  def getByName(name: String) = TODO
  def getByNameAndAuthor(name: String) = TODO
  def editVocabulary(vocab_id: models.UUID) = TODO
  def addToSpace(vocab_id: models.UUID, space_id: models.UUID) = TODO
  def removeFromSpace(vocab_id: models.UUID, space_id: models.UUID) = TODO
}
