/*
 * The Data trait builds a user and a collection with a child, a folder, a file, a metadata group
 * and a vocabulary. The examples then read the CSV metrics reports and check the row for each
 * entity. Setup runs lazily the first time a report is requested, once per example. Every call is
 * made as the user "u"+d, who is made an admin.
 */
package api

import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import play.api.libs.json.{JsValue, Json}
import play.api.test._

import models.UUID

@RunWith(classOf[JUnitRunner])
class ReportingSpec extends PlaySpecification {
  trait Data {
    val (d, f, s) = (UUID.generate(), UUID.generate(), UUID.generate())
    /**
     * Deriving the user from d gives each example its own user, whose report row can be picked
     * out.
     */
    val u = "u" + d
    def go(m: String, p: String, b: JsValue = null) = contentAsJson(Requests.request(m, "/api" + p, b, u))
    def id(p: String, n: String = "x") = (go(POST, p, Json.obj("name" -> n, "space" -> s"$s")) \ "id").as[String]
    /**
     * The comma and quote in the collection name make the CSV field quoted with doubled quotes, as
     * the collections row expects.
     */
    lazy val (c, a, g) = (id("/collections", "a,\"b\""), id(s"/datasets/$d/newFolder"), id("/metadataGroup"))
    lazy val made = {
      go(POST, "/collections/newCollectionWithParent", Json.obj("name" -> "k", "parentId" -> c, "space" -> s"$s"))
      Seq(s"/collections/$c/datasets/$d", s"/collections/$c/follow", s"/datasets/$d/moveFile/$a/$f", s"/metadataGroup/$g/attachToFile/$f",
        s"/vocabularies/${id("/vocabularies/createVocabularyFromJson")}/addToSpace/$s").foreach(go(POST, _))
      go(POST, s"/metadataGroup/$d/attachToDataset", Json.obj("groupId" -> g))
      go(POST, "/admin/users", Json.obj("admin" -> Seq(u)))
    }
    /**
     * Evaluating made first ensures the setup exists before the report is read.
     */
    def get(r: String) = { made; Requests.request(GET, "/api/reports/metrics" + r) }
    def lines(r: String) = contentAsString(get(r)).split("\n")
    /**
     * Keeps the line whose first field is k; for example, k = d keeps "d,1,1,1,1".
     */
    def row(r: String, k: Any) = lines("/" + r).filter(_.startsWith(k + ",")).mkString
  }

  "The metrics reports" should {
    "count a collection's relatives" in new WithApplication with Data {
      val t = (go(GET, s"/collections/$c") \ "created").as[String]
      row("collections", c) must_== c + ",\"a,\"\"b\"\"\"," + t + s",$u,1,1,0,1,1,false"
      contentType(get("/users")) must beSome("text/csv")
    }
    "count a dataset's holders" in new WithApplication with Data {
      row("datasets", d) must_== s"$d,1,1,1,1"
    }
    "give a file's places" in new WithApplication with Data {
      row("files", f) must_== s"$f,$d,$a,1"
    }
    "count a space's holders" in new WithApplication with Data {
      row("spaces", s) must_== s"$s,2,1,1,1"
    }
    "count a user's works" in new WithApplication with Data {
      row("users", u) must_== s"$u,true,true,2,1,1"
    }
    "give each report under its name" in new WithApplication with Data {
      val at = Seq("collections", "datasets", s"$d,1,1,1,1", "files", "spaces", "users").map(lines("").indexOf(_))
      (at.head must_== 0) and (at must_== at.sorted)
    }
  }
}
