/*
 * Builds Play Call values, each an HTTP verb plus a URL, for the metadata group API endpoints.
 * Every URL is plain string concatenation: Routes.prefix, then Routes.defaultPrefix, then a fixed
 * path. UUID segments are rendered by the implicit PathBindable[UUID] brought in from Binders.
 */
package api

import play.api.mvc.{ PathBindable, Call }

import models.UUID

import _root_.unnamed.Binders._
import _root_.unnamed.Routes

// Reverse routes for the metadata group API endpoints.
class ReverseMetadataGroup {

/**
 * The group id comes before the file id, giving api/metadataGroup/<groupId>/attachToFile/<fileId>
 * after the prefixes.
 */
def attachToFile(groupId:UUID, fileId:UUID): Call = {
   Call("POST", Routes.prefix + Routes.defaultPrefix + "api/metadataGroup/" + implicitly[PathBindable[UUID]].unbind("groupId", groupId) + "/attachToFile/" + implicitly[PathBindable[UUID]].unbind("fileId", fileId))
}
        

def getAttachedToFile(fileId:UUID): Call = {
   Call("GET", Routes.prefix + Routes.defaultPrefix + "api/metadataGroup/getByFile/" + implicitly[PathBindable[UUID]].unbind("fileId", fileId))
}
        

def listGroups(): Call = {
   
   Call("GET", Routes.prefix + Routes.defaultPrefix + "api/metadataGroup/list")
}
        

def create(): Call = {
   
   Call("POST", Routes.prefix + Routes.defaultPrefix + "api/metadataGroup")
}
        

def getAttachedToDataset(datasetId:UUID): Call = {
   Call("GET", Routes.prefix + Routes.defaultPrefix + "api/metadataGroup/getByDataset/" + implicitly[PathBindable[UUID]].unbind("datasetId", datasetId))
}
        

def listGroupsSpace(id:UUID): Call = {
   Call("GET", Routes.prefix + Routes.defaultPrefix + "api/metadataGroup/listSpace/" + implicitly[PathBindable[UUID]].unbind("id", id))
}
        

def get(id:UUID): Call = {
   Call("GET", Routes.prefix + Routes.defaultPrefix + "api/metadataGroup/" + implicitly[PathBindable[UUID]].unbind("id", id))
}
        

/**
 * Unlike attachToFile, the id sits directly after api/metadataGroup/ and the action name follows
 * it.
 */
def attachToDataset(datasetId:UUID): Call = {
   Call("POST", Routes.prefix + Routes.defaultPrefix + "api/metadataGroup/" + implicitly[PathBindable[UUID]].unbind("datasetId", datasetId) + "/attachToDataset")
}
        
}
