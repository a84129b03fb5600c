/*
 * Builds Ehcache heap caches, one per JpoSet cache id, each keyed by record id, holding at most
 * HEAP_ENTRIES entries and wrapped in an EhcacheProxy. manager() creates a single Ehcache
 * CacheManager lazily, and every cache made here shares it. close() shuts that manager down and
 * forgets it, so a later createCache builds a fresh one.
 */
package com.teldeto.mro.jpo.cache;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

import org.ehcache.Cache;
import org.ehcache.CacheManager;
import org.ehcache.config.builders.CacheConfigurationBuilder;
import org.ehcache.config.builders.CacheManagerBuilder;
import org.ehcache.config.builders.ResourcePoolsBuilder;


/**
 * [简要描述]:jpo缓存管理器
 */
public class MroEhcacheManager implements MroCacheManager
{

	/** Records one cache keeps on the heap. */
	private static final long HEAP_ENTRIES = 10000;

	/**
	 * Transient, so a deserialized instance starts with null here and manager() builds a new
	 * manager on first use.
	 */
	private transient CacheManager cacheManager;
	
	/**
	 * createCache
	 */
	@Override
	public CacheProxy createCache(JpoSet jpoSet)
	{
		String cacheId = jpoSet.getCacheId();
		// A cache already under this id is dropped first, because Ehcache will not create a cache
		// under an alias that is in use; a second createCache for the same JpoSet therefore starts
		// empty.
		manager().removeCache(cacheId);
		Cache<Long, Jpo> cache = manager().createCache(cacheId,
			CacheConfigurationBuilder.newCacheConfigurationBuilder(Long.class, Jpo.class, ResourcePoolsBuilder.heap(HEAP_ENTRIES)));
		return new EhcacheProxy(cache, cacheId);
	}

	/**
	 * removeCache
	 */
	@Override
	public void removeCache(String cacheId)
	{
		// Before the first createCache there is nothing to remove, so no manager is built just for
		// this call.
		if (cacheManager != null)
		{
			cacheManager.removeCache(cacheId);
		}
	}

	/**
	 * close
	 */
	@Override
	public void close()
	{
		if (cacheManager != null)
		{
			cacheManager.close();
			cacheManager = null;
		}
	}

	private synchronized CacheManager manager()
	{
		if (cacheManager == null)
		{
			// build(true) returns an initialized manager that can take createCache calls at once.
			cacheManager = CacheManagerBuilder.newCacheManagerBuilder().build(true);
		}
		return cacheManager;
	}
}
