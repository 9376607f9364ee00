/*
 * Checks the generated router in five ways: which action a method and path reach, with literal
 * paths before id patterns; that reverse routes lead back to their actions; how ids are parsed;
 * that the JavaScript routes script is served; and that an api.ref handler answers like the routed
 * one.
 */
package api

import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import play.api.libs.json.Json
import play.api.mvc.{EssentialAction, RequestTaggingHandler}
import play.api.test._
import play.api.test.Helpers._

import models.UUID

@RunWith(classOf[JUnitRunner])
class RoutesSpec extends PlaySpecification {
  /** The controller and action that unnamed.Routes gives a request to. */
  def routed(method: String, path: String): Option[String] = {
    val request = FakeRequest(method, path)
    // A handler is found only if a route matches; tagging it exposes the controller and action,
    // joined as "Controller.method", and other handlers give None.
    unnamed.Routes.handlerFor(request).collect { case handler: RequestTaggingHandler =>
      val tags = handler.tagRequest(request).tags
      tags(play.api.Routes.ROUTE_CONTROLLER) + "." + tags(play.api.Routes.ROUTE_ACTION_METHOD)
    }
  }

  "The router" should {
    "hand a request to its controller's action, literal paths before ids" in new WithApplication {
      routed(GET, "/api/metadataGroup/list") must beSome("api.MetadataGroup.listGroups")
      routed(GET, "/api/collections/listTrash") must beSome("api.Collections.listCollectionsInTrash")
      routed(GET, "/api/sensors/search") must beSome("api.Sensors.search")
      // A UUID reaches get while a plain word reaches getByName.
      routed(GET, "/api/vocabularies/" + UUID.generate()) must beSome("api.Vocabularies.get")
      routed(GET, "/api/vocabularies/animals") must beSome("api.Vocabularies.getByName")
      routed(DELETE, "/api/proxy/search/a/b") must beSome("api.Proxy.delete")
      routed(GET, "/api/nothing") must beNone
    }

    "serve the URLs that api.ReverseMetadataGroup builds to the same actions" in new WithApplication {
      val reverse = new ReverseMetadataGroup
      val id = UUID.generate()
      val call = reverse.attachToFile(id, UUID.generate())
      routed(call.method, call.url) must beSome("api.MetadataGroup.attachToFile")
      routed(reverse.get(id).method, reverse.get(id).url) must beSome("api.MetadataGroup.get")
      routed(reverse.attachToDataset(id).method, reverse.attachToDataset(id).url) must beSome("api.MetadataGroup.attachToDataset")
    }

    "answer 400 for a malformed id" in new WithApplication {
      // A path segment that is not an id gives 400 before any lookup.
      status(route(FakeRequest(GET, "/api/metadataGroup/not-an-id")).get) must equalTo(BAD_REQUEST)
      // The id of a new group, upper-cased, still gives OK, so id parsing accepts upper case.
      status(Requests.request(GET, "/api/metadataGroup/" + (contentAsJson(Requests.request(POST, "/api/metadataGroup", Json.obj("name" -> "g"))) \ "id").as[String].toUpperCase)) must equalTo(OK)
    }

    "serve the JavaScript routes of the metadata groups" in new WithApplication {
      val script = route(FakeRequest(GET, "/api/metadataGroup/javascriptRoutes")).get
      contentType(script) must beSome("text/javascript")
      contentAsString(script) must contain("api.MetadataGroup.attachToDataset") and contain("api/metadataGroup/list")
    }

    "run the same action through an api.ref reference as through the route" in new WithApplication {
      val ref = new api.ref.ReverseVocabularies().getPublicVocabularies()
      ref.handler must beAnInstanceOf[EssentialAction]
      // The ref handler is called directly, skipping routing, and its status and body must match
      // those of the routed request.
      val viaRef = call(ref.handler.asInstanceOf[EssentialAction], FakeRequest(GET, "/api/vocabularies/getPublic"))
      status(viaRef) must equalTo(status(route(FakeRequest(GET, "/api/vocabularies/getPublic")).get))
      contentAsString(viaRef) must equalTo(contentAsString(route(FakeRequest(GET, "/api/vocabularies/getPublic")).get))
    }
  }
}
