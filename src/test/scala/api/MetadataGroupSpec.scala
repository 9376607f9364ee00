/*
 * Drives the metadata group API through the router. Groups are made in a fresh space and read back
 * by id, by space and in the full list. They are then attached to a file and a dataset and found
 * again through those links. A body with no name must give 400, and an unknown id must give 404.
 */
package api

import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import play.api.libs.json.{JsValue, Json}
import play.api.test._

import models.UUID
import Requests.request

@RunWith(classOf[JUnitRunner])
class MetadataGroupSpec extends PlaySpecification {
  val u = "/api/metadataGroup"
  def js(m: String, q: String, b: JsValue = null) = contentAsJson(request(m, u + q, b))
  /**
   * Collects every "id" field at any depth of the answer, so a single group and a list of groups
   * both give a sequence.
   */
  def ids(q: String) = (js(GET, q) \\ "id").map(_.as[String])
  def make(s: UUID) = (js(POST, "", Json.obj("name" -> "g", "space" -> s.stringify)) \ "id").as[String]

  "Metadata groups" should {
    "be made, got, listed" in new WithApplication {
      val s = UUID.generate()
      val g = make(s)
      ids("/" + g) must_== Seq(g)
      ids("/listSpace/" + s) must_== Seq(g)
      ids("/list") must contain(g)
    }
    "attach to files, datasets" in new WithApplication {
      val (g, f) = (make(UUID.generate()), UUID.generate())
      js(POST, s"/$g/attachToFile/$f")
      js(POST, s"/$f/attachToDataset", Json.obj("groupId" -> g))
      ids("/getByFile/" + f) must_== Seq(g)
      ids("/getByDataset/" + f) must_== Seq(g)
    }
    "answer 400, 404" in new WithApplication {
      status(request(POST, u, Json.obj())) must_== 400
      status(request(GET, s"$u/${UUID.generate()}")) must_== 404
    }
  }
}
