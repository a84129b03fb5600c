/*
 * Declares how a JpoSet's cache is created, how a cache is dropped by id, and how the manager is
 * closed.
 */
package com.teldeto.mro.jpo.cache;

import com.teldeto.mro.jpo.JpoSet;

import java.io.Serializable;

/**
 * [简要描述]:jpo缓存管理器
 */
public interface MroCacheManager extends Serializable
{
	
	CacheProxy createCache(JpoSet jpoSet);
	void removeCache(String cacheId);
	void close();
}
