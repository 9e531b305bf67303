package lansaNo

/**
 * The prefix that the routers were last given, "/" until Routes.withPrefix sets another.
 */
object RoutesPrefix {
  private[this] var _prefix: String = "/"

  def setPrefix(p: String): Unit = {
    _prefix = p
  }

  def prefix: String = _prefix

  /**
   * Reads the prefix each time it is called, so reverse routers follow a later setPrefix.
   */
  def byNamePrefix: () => String = () => prefix
}
