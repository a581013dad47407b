package com.mivorio.dev314697.app316765;

/**
 * Class wrapping all of the parameters for a load
 */
final class LoadRequest {
    /**
     * Filled in by loadIcon before queueing. resourceId holds the icon position.
     */
    final IconLoader owner;
    public DrawableTarget target;
    public int resourceId;

    LoadRequest(final IconLoader owner) {
        this.owner = owner;
    }
}
