/*
 * Specs for the admin endpoints, run in sequence because they share in-memory stores and
 * configuration. They cover merging the configuration through both the route and the api.ref
 * reverse reference, mailing admins through a local GreenMail SMTP server, setting and clearing
 * user flags, and reindexing that leaves trashed collections out.
 */
package api

import com.icegreen.greenmail.util.{GreenMail, ServerSetup}
import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import play.api.libs.json.{JsValue, Json}
import play.api.mvc.EssentialAction
import play.api.test._

import api.Requests.request
import models.{SearchIndex, UUID}

@RunWith(classOf[JUnitRunner])
class AdminSpec extends PlaySpecification {
  sequential

  def post(path: String, body: JsValue = Json.obj()) = contentAsJson(request(POST, path, body))

  "Admin" should {
    "merge the configuration, through the route and its api.ref reference" in new WithApplication {
      post("/api/admin/configuration", Json.obj("theme" -> "dark")) must equalTo(Json.obj("name" -> "API", "theme" -> "dark"))
      val ref = new api.ref.ReverseAdmin().updateConfiguration().handler.asInstanceOf[EssentialAction]
      val viaRef = FakeRequest(POST, "/api/admin/configuration").withJsonBody(Json.obj("lang" -> "en"))
      // The second merge still holds the first call's theme, so the merged configuration persists
      // between calls.
      contentAsJson(call(ref, viaRef)) must equalTo(Json.obj("name" -> "API", "theme" -> "dark", "lang" -> "en"))
    }

    "mail the admins as the appearance" in {
      // A dynamic port on localhost avoids clashing with any running SMTP server; the application
      // reaches it through smtp.host and smtp.port.
      val smtp = new GreenMail(ServerSetup.SMTP.createCopy("127.0.0.1").dynamicPort())
      smtp.start()
      val c = Map("smtp.host" -> "127.0.0.1", "smtp.port" -> smtp.getSmtp.getPort.toString)
      try running(FakeApplication(additionalConfiguration = c)) {
        val admin = UUID.generate() + "@x.org"
        // The display name set here is what the sent mail's sender must start with.
        route(FakeRequest(POST, "/api/changeAppearance").withFormUrlEncodedBody("displayName" -> "Site")).map(status) must beSome(OK)
        post("/api/admin/users", Json.obj("admin" -> Seq(admin)))
        status(request(POST, "/api/admin/mail", Json.obj("subject" -> "Hi"))) must equalTo(BAD_REQUEST)
        (post("/api/admin/mail", Json.obj("subject" -> "Hi", "body" -> "Hello")) \ "sent").as[Int] must beGreaterThan(0)
        smtp.getReceivedMessagesForDomain(admin).head.getFrom.head.toString must startWith("Site")
      } finally smtp.stop()
    }

    "set user flags" in new WithApplication {
      // Random names keep these users apart from any others in the store.
      val Seq(a, b, c) = Seq.fill(3)("" + UUID.generate())
      post("/api/admin/users", Json.obj("admin" -> Seq(a, b), "inactive" -> Seq(c)))
      def user(n: String, active: Boolean, admin: Boolean) = Json.obj("name" -> n, "active" -> active, "admin" -> admin)
      // This post only unsets admin on b, yet a and c keep their earlier flags, so updates merge
      // into the stored users.
      post("/api/admin/users", Json.obj("unadmin" -> Seq(b))).as[Seq[JsValue]] must
        containAllOf(Seq(user(a, true, true), user(b, true, false), user(c, false, false)))
    }

    "reindex untrashed collections" in new WithApplication {
      val Seq(kept, gone) = Seq("kept", "gone").map(n => (post("/api/collections", Json.obj("name" -> n)) \ "id").as[String])
      post("/api/collections/" + gone + "/remove")
      (post("/api/reindex") \ "indexed").as[Int] must beGreaterThan(0)
      SearchIndex.documents.keySet must contain(kept) and not(contain(gone))
    }
  }
}
