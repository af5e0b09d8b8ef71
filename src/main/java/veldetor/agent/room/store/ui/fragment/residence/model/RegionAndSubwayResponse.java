/*
 * Declares no members, so it carries exactly what Response defines, under a type of its own.
 */
package veldetor.agent.room.store.ui.fragment.residence.model;

import veldetor.agent.room.store.data.Response;

public class RegionAndSubwayResponse extends Response {
}
