/*
 * Uploads a text file as a thumbnail, finds it in the listing with its name, type and length,
 * fetches its blob, and deletes it. After deletion the blob must give 404, and an upload with a
 * wrongly named part must give 400.
 */
package api

import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import play.api.test._
import play.api.test.Helpers._

@RunWith(classOf[JUnitRunner])
class ThumbnailsSpec extends PlaySpecification {
  import Requests.request
  import Uploads._

  "Thumbnails" should {
    "list, serve and remove an upload" in new WithApplication {
      val t = "/api/thumbnails/" + id("/api/fileThumbnail", "hi")
      // drop(16) leaves only the id after "/api/thumbnails/".
      contentAsString(request(GET, "/api/thumbnails")) must contain(t.drop(16) + """","filename":"hi","contentType":"text/plain","length":2""")
      val blob = request(GET, t + "/blob")
      (contentAsString(blob), contentType(blob)) must_== (("hi", Some("text/plain")))
      status(request(DELETE, t)) must_== OK
      status(request(GET, t + "/blob")) must_== NOT_FOUND
      status(upload("/api/fileThumbnail", "x", "Other")) must_== BAD_REQUEST
    }
  }
}
