package oracle.adfdt.view.common.binding.creator;

  /**
   * A special exception that is thrown by creators (e.g. from a velocity template)
   * to indicate that the creation was purposefully cancelled.
   */
  public  class CancelCreationException extends RuntimeException
  {
    //holds a non-null message if a warning must be presented to the user.
    private final String _messageToWarnUser;
    
    public CancelCreationException()
    {
      _messageToWarnUser = null;
    }
    
    /**
     * The warning is also the exception message. Passing null here gives the same result as the
     * no-argument form: no warning is shown.
     */
    public CancelCreationException(String messageToWarnUser)
    {
      super(messageToWarnUser);
      _messageToWarnUser = messageToWarnUser;
    }
    
    /**
     * True only when a non-null message was passed in.
     */
    public boolean needsToDisplayWarning()
    {
      return _messageToWarnUser != null;
    }
    
    public String getWarningMessage()
    {
      return _messageToWarnUser;
    }
  }
