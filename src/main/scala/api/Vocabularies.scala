/*
 * Creates, lists, finds and edits vocabularies held in the in-memory Vocabulary.store. Both
 * creation actions, from JSON or from a form, go through create, which needs a name and records
 * the caller as author. Lookups answer through listed, a filtered JSON array, or found, one
 * vocabulary or 404. Edits go through change, which applies a copy function and writes the result
 * back before answering.
 */
package api

import java.time.Instant

import play.api.libs.json.{Json, Reads}
import play.api.mvc.{Action, Controller, RequestHeader, Result}

import models.{UUID, Vocabulary}
import models.Vocabulary.store

/** Vocabularies, kept in models.Vocabulary.store. */
class Vocabularies extends Controller {
  /**
   * Without a name the answer is 400 and nothing is stored; a missing description becomes empty
   * and missing keys an empty list.
   */
  private def create(request: RequestHeader, name: Option[String], description: Option[String], keys: Option[List[String]],
    isPublic: Boolean) = name.fold(BadRequest(message("No name"))) { name =>
    val vocabulary = Vocabulary(UUID.generate(), name, description.getOrElse(""), keys.getOrElse(Nil), caller(request), isPublic,
      Nil, Instant.now())
    store(vocabulary.id) = vocabulary
    Ok(Json.toJson(vocabulary))
  }

  private def listed(keep: Vocabulary => Boolean) = Ok(Json.toJson(store.values.filter(keep).toList))

  private def found(vocabulary: Option[Vocabulary]): Result =
    vocabulary.fold(NotFound(message("Vocabulary not found")))(v => Ok(Json.toJson(v)))

  /**
   * An unknown id answers 404 with no write; otherwise the changed copy replaces the stored one
   * and is also the answer.
   */
  private def change(vocab_id: UUID)(changed: Vocabulary => Vocabulary) =
    found(store.get(vocab_id).map(changed).map { v => store(vocab_id) = v; v })

  def createVocabularyFromJson(isPublic: Boolean) = Action(parse.json) { request =>
    val body = request.body
    create(request, (body \ "name").asOpt[String], (body \ "description").asOpt[String], (body \ "keys").asOpt[List[String]], isPublic)
  }

  def createVocabularyFromForm() = Action(parse.urlFormEncoded) { request =>
    def field(name: String) = request.body.get(name).flatMap(_.headOption)
    // Keys arrive as one comma-separated field: "a, b,,c" gives List(a, b, c); isPublic is true
    // only for the exact text true.
    create(request, field("name"), field("description"), field("keys").map(_.split(",").map(_.trim).filter(_.nonEmpty).toList),
      field("isPublic").contains("true"))
  }

  def getPublicVocabularies() = Action(listed(_.isPublic))
  def list() = Action(listed(_ => true))
  def getByAuthor() = Action(request => listed(_.author == caller(request)))
  def get(vocab_id: models.UUID) = Action(found(store.get(vocab_id)))
  def getByName(name: String) = Action(listed(_.name == name))

  def getByNameAndAuthor(name: String) = Action { request =>
    found(store.values.find(v => v.name == name && v.author == caller(request)))
  }

  def editVocabulary(vocab_id: models.UUID) = Action(parse.json) { request =>
    // A field that is absent or of the wrong JSON type keeps the old value.
    def or[T: Reads](field: String, old: T) = (request.body \ field).asOpt[T].getOrElse(old)
    change(vocab_id)(v => v.copy(name = or("name", v.name), description = or("description", v.description), keys = or("keys", v.keys),
      isPublic = or("isPublic", v.isPublic)))
  }

  def addToSpace(vocab_id: models.UUID, space_id: models.UUID) =
    // distinct stops a space added twice from appearing twice.
    Action(change(vocab_id)(v => v.copy(spaces = (v.spaces :+ space_id).distinct)))

  def removeFromSpace(vocab_id: models.UUID, space_id: models.UUID) =
    Action(change(vocab_id)(v => v.copy(spaces = v.spaces.filterNot(_ == space_id))))
}
