package api.ref

/** Play's HandlerDef as the reverse references build it: from the reference itself, for the router `unnamed`. */
class HandlerDef(ref: AnyRef, controller: String, method: String, parameterTypes: Seq[Class[_]], verb: String, comments: String, path: String)
  extends play.core.Router.HandlerDef(ref.getClass.getClassLoader, "unnamed", controller, method, parameterTypes, verb, comments, path)

object HandlerDef {
  def apply(ref: AnyRef, controller: String, method: String, parameterTypes: Seq[Class[_]], verb: String, comments: String, path: String) =
    new HandlerDef(ref, controller, method, parameterTypes, verb, comments, path)
}
