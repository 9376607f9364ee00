/*
 * Starts a local HTTP server that echoes the method, URI, content type and body with status 202.
 * The proxy key "echo" points at that server and "down" at a closed port. The examples check that
 * requests, replies and failures pass through the proxy, and the server is stopped after all
 * examples have run.
 */
package api

import java.net.InetSocketAddress

import scala.io.Source

import com.sun.net.httpserver.{HttpExchange, HttpHandler, HttpServer}
import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import play.api.test._
import play.api.test.Helpers._

@RunWith(classOf[JUnitRunner])
class ProxySpec extends PlaySpecification {
  /**
   * Port 0 lets the system choose a free port; app reads the real port back from getAddress.
   */
  val endpoint = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0)
  endpoint.createContext("/", new HttpHandler {
    def handle(e: HttpExchange) = {
      val echo = Seq(e.getRequestMethod, e.getRequestURI, e.getRequestHeaders.getFirst(CONTENT_TYPE),
        Source.fromInputStream(e.getRequestBody, "UTF-8").mkString).mkString(" ").getBytes("UTF-8")
      e.getResponseHeaders.set(CONTENT_TYPE, "text/x-echo")
      // An unusual status and content type show that the reply reached the caller through the
      // proxy, as the first example asserts.
      e.sendResponseHeaders(202, echo.length)
      e.getResponseBody.write(echo)
      e.close()
    }
  })
  endpoint.start()
  def app = FakeApplication(additionalConfiguration = Map("proxy.echo" -> s"http://127.0.0.1:${endpoint.getAddress.getPort}/base",
    "proxy.down" -> "http://127.0.0.1:1/base"))

  "The proxy" should {
    "forward each verb with path suffix, query, body and content type" in new WithApplication(app) {
      for (method <- Seq(GET, POST, PUT, DELETE)) {
        val answer = route(FakeRequest(method, "/api/proxy/echo/a/b?q=1").withTextBody("hi")).get
        (status(answer), contentType(answer)) must equalTo((ACCEPTED, Some("text/x-echo")))
        contentAsString(answer) must equalTo(s"$method /base/a/b?q=1 text/plain; charset=utf-8 hi")
      }
      // With no path suffix, only the configured base path is forwarded.
      contentAsString(route(FakeRequest(GET, "/api/proxy/echo")).get) must startWith("GET /base ")
    }

    "answer 404 for an unknown key and 502 for an unreachable endpoint" in new WithApplication(app) {
      status(route(FakeRequest(GET, "/api/proxy/nothing/a")).get) must equalTo(NOT_FOUND)
      status(route(FakeRequest(POST, "/api/proxy/down/a").withTextBody("hi")).get) must equalTo(BAD_GATEWAY)
    }
  }

  step(endpoint.stop(0))
}
