/*
 * Callback interface; implementers receive a MonRefreshedEvent through monRefreshed.
 */
package sybase.monclt.util;

public interface MonRefreshedListener
{
  void monRefreshed(MonRefreshedEvent re);
}
