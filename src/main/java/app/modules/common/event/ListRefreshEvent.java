package app.modules.common.event;

/**
 * Posted when a consultation order changed, so the order lists load again.
 */
public class ListRefreshEvent {
}
