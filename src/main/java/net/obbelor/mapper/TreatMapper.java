/*
 * Inherited tk.mybatis CRUD for Treat records, with namespace-level MyBatis caching.
 */
package net.obbelor.mapper;

import net.obbelor.pojo.Treat;

import org.apache.ibatis.annotations.CacheNamespace;

import tk.mybatis.mapper.common.Mapper;

@CacheNamespace
public interface TreatMapper extends Mapper<Treat> {
}
