/*
 * Specs for the collection endpoints, run in sequence against shared in-memory state. Helpers wrap
 * the requests: create posts a name plus extra string fields and returns the new id, while json,
 * code, ok and ids read the answer as JSON, as a status, as an expected 200 or as every nested id.
 * The author checks expect alice as the default caller of Requests.request, while bob is passed
 * explicitly.
 */
package api

import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream

import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import play.api.libs.json.{JsValue, Json}
import play.api.test._

import api.Requests.request
import models.UUID

@RunWith(classOf[JUnitRunner])
class CollectionsSpec extends PlaySpecification {
  sequential

  val c = "/api/collections"
  def create(name: String, more: (String, String)*) =
    (contentAsJson(request(POST, c, Json.toJson((more :+ ("name" -> name)).toMap))) \ "id").as[String]
  def json(m: String, p: String): JsValue = contentAsJson(request(m, p))
  def code(m: String, p: String) = status(request(m, p))
  def ok(m: String, p: String) = code(m, p) must equalTo(OK)
  /**
   * The recursive lookup collects id fields at any depth, nested objects included.
   */
  def ids(m: String, p: String) = (json(m, p) \\ "id").map(_.as[String])

  "Collections" should {
    "be created, read and listed with filters" in new WithApplication {
      val a = create("Birds " + UUID.generate(), "description" -> "d")
      (json(GET, s"$c/$a") \ "author").as[String] must equalTo("alice")
      status(request(POST, c, Json.obj())) must equalTo(BAD_REQUEST)
      ids(GET, s"$c?title=BIRDS") must contain(a)
      // A title matches case-insensitively unless exact=true.
      ids(GET, s"$c?title=BIRDS&exact=true") must not contain a
      ids(GET, s"$c?date=2000-01-01T00:00:00Z") must not contain a
      ids(GET, s"$c/canEdit") must contain(a)
      // Another caller, bob, must not see alice's collection.
      contentAsString(request(GET, s"$c/allCollections?limit=1000", user = "bob")) must not contain a
    }

    "link parents and children, refusing a cycle" in new WithApplication {
      val (a, b) = (create("a"), create("b"))
      ok(POST, s"$c/$a/addSubCollection/$b")
      // Linking a under b would make a cycle, since b is already a's child.
      code(POST, s"$c/$b/addSubCollection/$a") must equalTo(BAD_REQUEST)
      json(GET, s"$c/$a/getChildCollectionIds") must equalTo(Json.arr(b))
      ids(GET, s"$c/$b/getParentCollections") must equalTo(Seq(a))
      ids(GET, s"$c/topLevelCollections") must contain(a) and not contain b
      ids(GET, s"$c/possibleParents?currentCollectionId=$a&limit=1000") must not contain b
      ok(POST, s"$c/$a/removeSubCollection/$b")
      // With ignoreNotFound=False, removing a link that is already gone answers 404.
      code(POST, s"$c/$a/removeSubCollection/$b?ignoreNotFound=False") must equalTo(NOT_FOUND)
    }

    "hold datasets, ignoring missing ones when asked" in new WithApplication {
      val (a, d) = (create("a"), UUID.generate())
      ok(POST, s"$c/$a/datasets/$d")
      // A collection that already holds the dataset is not offered as a parent for it.
      ids(GET, s"$c/datasetPossibleParents/$d?limit=1000") must not contain a
      ok(DELETE, s"$c/$a/datasets/$d?ignoreNotFound=False")
      code(POST, s"$c/$a/datasetsRemove/$d/False") must equalTo(NOT_FOUND)
      ok(POST, s"$c/$a/datasetsRemove/$d/True")
    }

    "be a root of spaces" in new WithApplication {
      val s = UUID.generate()
      val p = create("p", "space" -> s.stringify)
      val k = create("k")
      ok(POST, s"$c/$p/addSubCollection/$k")
      ids(GET, s"$c/rootCollections") must contain(p)
      (json(GET, s"$c/$k/removeFromSpaceAllowed/$s") \ "removeFromSpaceAllowed").as[Boolean] must beFalse
      ok(POST, s"$c/$p/unsetRootFlag/$s")
      ids(GET, s"$c/rootCollections") must not contain p
    }

    "go to the trash, come back, and be cleared by age" in new WithApplication {
      val a = create("a")
      ok(DELETE, s"$c/$a")
      code(GET, s"$c/$a") must equalTo(NOT_FOUND)
      ids(GET, s"$c/listTrash") must contain(a)
      ok(PUT, s"$c/restore/$a")
      ok(GET, s"$c/$a")
      ok(POST, s"$c/$a/remove")
      // days=1 keeps a collection trashed moments ago; days=0 clears it, and restore then finds
      // nothing.
      ok(DELETE, s"$c/clearOldCollectionsTrash?days=1")
      ids(GET, s"$c/listTrash") must contain(a)
      ok(DELETE, s"$c/clearOldCollectionsTrash?days=0")
      code(PUT, s"$c/restore/$a") must equalTo(NOT_FOUND)
    }

    "be followed and unfollowed" in new WithApplication {
      val a = create("a")
      (json(POST, s"$c/$a/follow") \ "followers") must equalTo(Json.arr("alice"))
      (json(POST, s"$c/$a/unfollow") \ "followers") must equalTo(Json.arr())
    }

    "download as a ZIP with child folders, and reindex recursively" in new WithApplication {
      val (a, b) = (create("top"), create("sub"))
      ok(POST, s"$c/$a/addSubCollection/$b")
      // Compression levels run from 0 to 9, so 10 is refused.
      code(GET, s"$c/$a/download?compression=10") must equalTo(BAD_REQUEST)
      val zip = new ZipInputStream(new ByteArrayInputStream(contentAsBytes(request(GET, s"$c/$a/download?compression=9"))))
      Iterator.continually(zip.getNextEntry).takeWhile(_ != null).map(_.getName).toList must
        // The top collection's JSON is at the root and the child's sits in a folder named by its
        // id.
        equalTo(List("collection.json", s"$b/collection.json"))
      (json(POST, s"$c/$a/reindex") \ "indexed").as[Int] must equalTo(2)
    }
  }
}
