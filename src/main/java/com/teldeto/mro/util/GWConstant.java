/*
 * Holds shared numeric flags and limits. The P_ options combine by OR: P_NOVALIDATION_AND_NOACTION
 * is 0x10|0x20, and P_NOCHECK_NOACTION_NOVALIDAT adds P_NOACCESSCHECK to make 0x38.
 * P_NOUPD_NOACTION_NOVALIDAT is P_NOUPDATE|P_NOACTION|P_NOVALIDATION (0x70), and S_READONLY is
 * S_NOADD|S_NODELETE|S_NOSAVE (0x07). The P_COUNT_ values reuse the bits of the P_ options, and
 * S_REQUIRED equals P_NOUPDATE, so values from different families must not be mixed in one mask.
 */
package com.teldeto.mro.util;

public interface GWConstant {
	// VarCache方法标识为同一个方法
	public final static int ACCESS_SAMEMETHOD = 2;

	// VarCache方法标识为非同一个方法
	public final static int NOACCESS_SAMEMETHOD = 1;

	// Pojo对象不需要数据校验
	public final static long P_NOVALIDATION = 0x10;

	// Pojo对象不需要调用Action操作
	public final static long P_NOACTION = 0x20;

	// Pojo对象不需要数据校验以及action方法
	public final static long P_NOVALIDATION_AND_NOACTION = 0x30;

	// Pojo对象不支持更新操作
	public final static long P_NOUPDATE = 0x40;

	// Pojo对象不支持权限校验
	public final static long P_NOACCESSCHECK = 0x08;

	// Pojo对象不处理数据校验、action和权限验证
	public final static long P_NOCHECK_NOACTION_NOVALIDAT = 0x38;

	// Pojo对象不能修改:不处理action,更新,数据合法性校验
	public final static long P_NOUPD_NOACTION_NOVALIDAT = 0x70;

	// Pojo对象不能复制:必需当前对象存在其它的对象才可操作
	public final static long S_REQUIRED = 0x40;

	// Pojo对象不能修改:不支持修改类操作
	public final static long S_READONLY = 0x07;

	// Pojo对象不能新增
	public final static long S_NOADD = 0x01;

	// Pojo对象不能保存(包含新增，更新)
	public final static long S_NOSAVE = 0x04;

	// Pojo对象不能删除
	public final static long S_NODELETE = 0x02;

	// 统计数据库查询的
	public final static long P_COUNT_DATABASE = 0x01;

	// 统计新增的
	public final static long P_COUNT_ADDITIONS = 0x02;

	// 统计删除的
	public final static long P_COUNT_DELETED = 0x04;

	// 统计已经存在于内存中的
	public final static long P_COUNT_EXISTING = 0x08;

	// 统计在save之后当前集合对象的统计
	public final static long P_COUNT_AFTERSAVE = 0x10;

	// 统计查询缓冲区的
	public final static long P_COUNT_CACHE = 0x20;

	// pojo集合查询时按查询出来的数据正常加载
	public final static int JPOSET_CACHE_LIST = 0;

	// pojo集合查询时按缓存分页处理方式，超过缓存页会直接抛出异常记录缓存页的实际大小
	public final static int JPOSET_CACHE_PAGING = 1;

	// 队列定时任务最大缓存长度
	public final static int CRONTASK_MAX_COUNT = 100;
}
