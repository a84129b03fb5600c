package com.teldeto.mro.jpo.cache;

import com.teldeto.mro.jpo.JpoSet;

/**
 * [简要描述]:jpo缓存管理器
 */
public class MroEhcacheManager implements MroCacheManager
{

	
	/**
	 * createCache
	 */
	@Override
	public CacheProxy createCache(JpoSet jpoSet)
	{
		// Returns null for every set, so callers must check for null before using the proxy.
		return null;
	}

	/**
	 * removeCache
	 */
	@Override
	public void removeCache(String cacheId)
	{
	}

	/**
	 * close
	 */
	@Override
	public void close()
	{
		
	}


}
