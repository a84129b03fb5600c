/*
 * Creates a fresh cache per call: whole-query list or paged variant.
 */
package com.teldeto.mro.jpo;

public class JpoCacheFactory
{
    public static JpoCache getListInstance()
    {
        return new JpoListCache();
    }

    public static JpoCache getPageInstance()
    {
        return new JpoPageCache();
    }

}
