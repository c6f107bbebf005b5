package model;

import java.io.Serializable;

/** The data of a reply that carries none: LzyResponse<EmptyData> only reports code and message. */
public class EmptyData implements Serializable {
    private static final long serialVersionUID = 1L;
}
