package com.teldeto.mro.jpo;

/**
 * Static access point for the two cache kinds.
 */
public class JpoCacheFactory
{
    /**
     * Returns null, not a JpoListCache, so callers must check before use.
     */
    public static JpoCache getListInstance()
    {
        return null;
    }

    /**
     * Returns null, not a JpoPageCache.
     */
    public static JpoCache getPageInstance()
    {
        return null;
    }

}
