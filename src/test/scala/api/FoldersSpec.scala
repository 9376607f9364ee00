/*
 * Specs for dataset folders; trait D gives each example fresh dataset and file ids and helpers
 * that call paths under that dataset, with make creating a folder under the dataset or a given
 * parent and returning its id.
 */
package api

import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import play.api.libs.json.{JsValue, Json}
import play.api.test._

import models.UUID

@RunWith(classOf[JUnitRunner])
class FoldersSpec extends PlaySpecification {
  trait D {
    val d, f = UUID.generate()
    def at(m: String, p: String, b: JsValue = null) = Requests.request(m, s"/api/datasets/$d/$p", b)
    def js(m: String, p: String, b: JsValue = null) = contentAsJson(at(m, p, b))
    def make(n: String, p: Any = d) = (js(POST, "newFolder", Json.obj("name" -> n, "parentId" -> p.toString)) \ "id").as[String]
    def all(k: String) = (js(GET, "folders") \\ k).map(_.as[String]).toSet
  }

  "Folders" should {
    "be made nested, listed, renamed" in new WithApplication with D {
      val a = make("a")
      js(PUT, s"updateName/${make("b", a)}", Json.obj("name" -> "c"))
      all("parent") must_== Set(d.stringify, a)
      all("name") must_== Set("a", "c")
    }
    "take a file in and out" in new WithApplication with D {
      val (a, b) = (make("a"), make("b"))
      js(POST, s"moveFile/$a/$f")
      js(POST, s"moveFile/$b/$f") \ "files" must_== Json.arr(f.stringify)
      // The file moved from a to b, so taking it out of a answers 400.
      status(at(POST, s"moveToDataset/$a/$f")) must_== 400
      js(POST, s"moveToDataset/$b/$f") \ "files" must_== Json.arr()
    }
    "go with subfolders" in new WithApplication with D {
      val a = make("a")
      make("c", make("b", a))
      // Deleting a takes b and c with it, leaving the dataset with no folders.
      js(DELETE, s"deleteFolder/$a")
      all("id") must beEmpty
    }
    "answer 400, 404" in new WithApplication with D {
      status(at(POST, "newFolder", Json.obj())) must_== 400
      // The folder belongs to another D's dataset, so deleting it under this one answers 404.
      status(at(DELETE, s"deleteFolder/${new D {}.make("a")}")) must_== 404
    }
  }
}
