/*
 * Inherited tk.mybatis CRUD for MedicalRecord, with namespace-level MyBatis caching enabled.
 */
package net.obbelor.mapper;

import net.obbelor.pojo.MedicalRecord;

import org.apache.ibatis.annotations.CacheNamespace;

import tk.mybatis.mapper.common.Mapper;

@CacheNamespace
public interface MedicalRecordMapper extends Mapper<MedicalRecord> {
}
