/*
 * Exercises vocabularies through the API as different callers. It covers creation from JSON and
 * from a form; lookups by id, name, author, and name plus author; the public list; editing; and
 * adding to and removing from a space. fresh makes names unique, so lookups by name or author
 * return only this example's vocabularies.
 */
package api

import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import play.api.libs.json.{JsArray, JsValue, Json}
import play.api.test._
import play.api.test.Helpers._

import models.UUID
import Requests.request

@RunWith(classOf[JUnitRunner])
class VocabulariesSpec extends PlaySpecification {
  val v = "/api/vocabularies/"
  def fresh = "v" + UUID.generate()
  /**
   * user is sent as the Basic auth name, so it decides which caller makes the request and, on
   * creation, who the author is.
   */
  def json(method: String, path: String, user: String = "al", body: JsValue = null) = contentAsJson(request(method, path, body, user))
  def create(name: String, user: String = "al", isPublic: Boolean = false) =
    (json(POST, v + "createVocabularyFromJson?isPublic=" + isPublic, user, Json.obj("name" -> name)) \ "id").as[String]
  def ids(all: JsValue) = (all \\ "id").map(_.as[String])

  "Vocabularies" should {
    "be created from JSON and form, read by id, name, author, name and author" in new WithApplication {
      val (name, al, bo) = (fresh, fresh, fresh)
      val id = create(name, al)
      // The keys arrive as the string "x, y" and are read back as Seq("x", "y"), so the form
      // action splits on commas and trims.
      val form = FakeRequest(POST, v + "createVocabulary").withHeaders(Requests.as(bo))
        .withFormUrlEncodedBody("name" -> name, "keys" -> "x, y", "isPublic" -> "true")
      val formId = (contentAsJson(route(form).get) \ "id").as[String]
      (json(GET, v + formId) \ "keys").as[Seq[String]] must equalTo(Seq("x", "y"))
      // One name created by two authors must return both ids.
      ids(json(GET, v + name)) must containTheSameElementsAs(Seq(id, formId))
      ids(json(GET, v + "getByAuthor", bo)) must equalTo(Seq(formId))
      (json(GET, s"$v$name/getByNameAuthor", al) \ "id").as[String] must equalTo(id)
    }

    "list the public ones" in new WithApplication {
      val (open, closed) = (create(fresh, isPublic = true), create(fresh))
      ids(json(GET, v + "getPublic")) must contain(open) and not contain(closed)
      ids(json(GET, v + "list")) must contain(open, closed)
    }

    "be edited" in new WithApplication {
      val id = create("before")
      // The edit body leaves out name, so the name must stay "before", and the answer must equal a
      // fresh GET.
      val edited = json(PUT, "/api/editVocabulary/" + id, body = Json.obj("description" -> "d", "keys" -> Seq("k"), "isPublic" -> true))
      edited must equalTo(json(GET, v + id))
      JsArray(Seq("name", "description", "keys", "isPublic").map(edited \ _)) must equalTo(Json.arr("before", "d", Json.arr("k"), true))
    }

    "be added to a space and removed from it" in new WithApplication {
      val (id, space) = (create(fresh), UUID.generate())
      json(POST, s"$v$id/addToSpace/$space") \ "spaces" must equalTo(Json.arr(space.stringify))
      json(POST, s"/api/vocabuliaries/$id/removeFromSpace/$space") \ "spaces" must equalTo(Json.arr())
    }

    "answer 400 without a name and 404 for an unknown id or another caller's name" in new WithApplication {
      val name = fresh
      create(name)
      status(request(POST, v + "createVocabularyFromJson", Json.obj("keys" -> Seq("k")))) must equalTo(BAD_REQUEST)
      status(request(GET, v + UUID.generate())) must equalTo(NOT_FOUND)
      // The name exists for the default caller, but bob must get 404 because the name-and-author
      // lookup uses the calling user.
      status(request(GET, s"$v$name/getByNameAuthor", user = "bob")) must equalTo(NOT_FOUND)
    }
  }
}
