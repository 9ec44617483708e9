/*
 * Declares storage operations for InteractionReport records. They fetch by id, list by an example
 * report, insert, update, and delete by one id or an id array.
 */
package com.weltatro.system.service;

import com.weltatro.system.domain.InteractionReport;

import java.util.List;

public interface IInteractionReportService {
    InteractionReport selectInteractionReportById(Long id);
    List<InteractionReport> selectInteractionReportList(InteractionReport report);
    int insertInteractionReport(InteractionReport report);
    int updateInteractionReport(InteractionReport report);
    int deleteInteractionReportByIds(Long[] ids);
    int deleteInteractionReportById(Long id);
}
