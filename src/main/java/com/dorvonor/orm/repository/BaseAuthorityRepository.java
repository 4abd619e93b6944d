/*
 * Spring Data repository for Authority entities, keyed by a String id, offering only the inherited
 * CRUD methods.
 */
package com.dorvonor.orm.repository;

import com.dorvonor.orm.entity.user.Authority;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BaseAuthorityRepository extends JpaRepository<Authority, String> {

}
