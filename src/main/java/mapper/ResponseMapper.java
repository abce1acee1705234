package mapper;

import java.util.Collection;

/**
 * A member that ApiRequestHandler links to the members it overrides.
 */
public class ResponseMapper {
    public Collection overridden;

    public void setOverridden(Collection overridden) {
        this.overridden = overridden;
    }
}
