/*
 * Produces JavaScript reverse routes for the metadata group API. Each member pairs a dotted name,
 * under which a generated client router exposes the function, with the source text of a JavaScript
 * function. Scala writes Routes.prefix and Routes.defaultPrefix into that text as a literal each
 * time the member is evaluated. Path ids are encoded in the browser by the JavaScript code from
 * the PathBindable[UUID] binder's javascriptUnbind. Each function returns _wA applied to an object
 * holding the HTTP verb and the built URL, matching the Scala Call builder of the same name.
 */
package api.javascript

import play.api.mvc.PathBindable
import play.core.Router.JavascriptReverseRoute

import models.UUID

import _root_.unnamed.Binders._
import _root_.unnamed.Routes

// Javascript reverse routes for the metadata group API endpoints.
class ReverseMetadataGroup {


/**
 * Inside the triple-quoted text, url:"""" emits an opening JS quote and then ends the Scala
 * literal, so the prefixes land inside a JS string. The binder's JS code is then spliced in,
 * wrapped in parentheses, and called with the key and the argument. The JS therefore reads
 * url:"<prefixes>" + "api/metadataGroup/" + (<binder code>)("groupId", groupId) + "/attachToFile/"
 * + ….
 */
def attachToFile : JavascriptReverseRoute = JavascriptReverseRoute(
   "api.MetadataGroup.attachToFile",
   """
      function(groupId,fileId) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/metadataGroup/" + (""" + implicitly[PathBindable[UUID]].javascriptUnbind + """)("groupId", groupId) + "/attachToFile/" + (""" + implicitly[PathBindable[UUID]].javascriptUnbind + """)("fileId", fileId)})
      }
   """
)
                        

def getAttachedToFile : JavascriptReverseRoute = JavascriptReverseRoute(
   "api.MetadataGroup.getAttachedToFile",
   """
      function(fileId) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/metadataGroup/getByFile/" + (""" + implicitly[PathBindable[UUID]].javascriptUnbind + """)("fileId", fileId)})
      }
   """
)
                        

def listGroups : JavascriptReverseRoute = JavascriptReverseRoute(
   "api.MetadataGroup.listGroups",
   """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/metadataGroup/list"})
      }
   """
)
                        

def create : JavascriptReverseRoute = JavascriptReverseRoute(
   "api.MetadataGroup.create",
   """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/metadataGroup"})
      }
   """
)
                        

def getAttachedToDataset : JavascriptReverseRoute = JavascriptReverseRoute(
   "api.MetadataGroup.getAttachedToDataset",
   """
      function(datasetId) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/metadataGroup/getByDataset/" + (""" + implicitly[PathBindable[UUID]].javascriptUnbind + """)("datasetId", datasetId)})
      }
   """
)
                        

def listGroupsSpace : JavascriptReverseRoute = JavascriptReverseRoute(
   "api.MetadataGroup.listGroupsSpace",
   """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/metadataGroup/listSpace/" + (""" + implicitly[PathBindable[UUID]].javascriptUnbind + """)("id", id)})
      }
   """
)
                        

def get : JavascriptReverseRoute = JavascriptReverseRoute(
   "api.MetadataGroup.get",
   """
      function(id) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/metadataGroup/" + (""" + implicitly[PathBindable[UUID]].javascriptUnbind + """)("id", id)})
      }
   """
)
                        

/**
 * As in the Scala builder, datasetId is placed directly after api/metadataGroup/, with
 * /attachToDataset appended after it.
 */
def attachToDataset : JavascriptReverseRoute = JavascriptReverseRoute(
   "api.MetadataGroup.attachToDataset",
   """
      function(datasetId) {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "api/metadataGroup/" + (""" + implicitly[PathBindable[UUID]].javascriptUnbind + """)("datasetId", datasetId) + "/attachToDataset"})
      }
   """
)
                        

}
