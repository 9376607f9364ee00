/*
 * Checks through the router that posting an index document twice under one id keeps the later
 * name, that a missing id or non-array features give 400, and that posted features are merged into
 * the document that models.SearchIndex.documents returns.
 */
package api

import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import play.api.libs.json.{JsValue, Json}
import play.api.test._

import api.Requests.request
import models.SearchIndex.documents

@RunWith(classOf[JUnitRunner])
class IndexesSpec extends PlaySpecification {
  "Indexes" should {
    "index documents and their features" in new WithApplication {
      val id = models.UUID.generate().stringify
      /**
       * Each post goes through Requests.request as the default user and keeps only the status.
       */
      def post(path: String, body: JsValue) = status(request(POST, "/api/indexes" + path, body))
      post("", Json.obj("id" -> id, "name" -> "old"))
      post("", Json.obj("id" -> id, "name" -> "new")) must equalTo(OK)
      post("", Json.obj("name" -> "no id")) must equalTo(BAD_REQUEST)
      post("/features", Json.obj("id" -> id, "features" -> Seq(1, 2.5))) must equalTo(OK)
      post("/features", Json.obj("id" -> id, "features" -> "x")) must equalTo(BAD_REQUEST)
      documents(id) must equalTo(Json.obj("id" -> id, "name" -> "new", "features" -> Seq(1, 2.5)))
    }
  }
}
